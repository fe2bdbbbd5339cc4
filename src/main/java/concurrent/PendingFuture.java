/*
 * Untyped CompletableFuture subclass adding no behavior; Completer builds on it.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture<Object> {
}
