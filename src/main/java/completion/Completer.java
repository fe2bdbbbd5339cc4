/*
 * CompletableFuture-based completer; set and setException return false if already completed.
 */
package completion;

import concurrent.PendingFuture;

public class Completer extends PendingFuture {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }
}
