/*
 * Runs a callback on the given executor with the future's value or failure once it completes.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class Futures {
    public static void addCallback(CompletableFuture<?> f, BiConsumer<Object, Throwable> cb, Executor ex) {
        f.whenCompleteAsync(cb, ex);
    }
}
