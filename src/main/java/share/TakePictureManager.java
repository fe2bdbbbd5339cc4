/*
 * Queues take-picture requests in first-in, first-out order and hands the oldest one to the issuer
 * on demand.
 */
package share;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

public class TakePictureManager {
    public final Consumer<TakePictureRequest> issuer;
    public final Deque<TakePictureRequest> newRequests = new ArrayDeque<>();

    public TakePictureManager(Consumer<TakePictureRequest> issuer) {
        this.issuer = issuer;
    }

    public void issueNextRequest() {
        // poll returns null on an empty queue, which makes the call a no-op. ArrayDeque refuses
        // null elements, so a null result cannot be a queued entry.
        TakePictureRequest next = newRequests.poll();
        if (next != null) {
            issuer.accept(next);
        }
    }
}
