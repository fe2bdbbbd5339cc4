/*
 * Copies the outcome of a pending future into a Completer once the future finishes, running the
 * copy on the given executor.
 */
package futures;

import completion.Completer;
import concurrent.PendingFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static void propagate(boolean propagateCancellation, PendingFuture src, Completer dst, Executor ex) {
        src.whenCompleteAsync((v, t) -> {
            if (t == null) {
                dst.set(v);
            } else {
                // A CompletionException is unwrapped to its cause so dst gets the original
                // failure; a wrapper with no cause is passed on as is.
                dst.setException(t instanceof CompletionException && t.getCause() != null ? t.getCause() : t);
            }
        }, ex);
    }
}
