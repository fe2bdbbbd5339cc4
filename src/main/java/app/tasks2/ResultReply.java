/*
 * Wraps a consumer of error details; deliver passes the given value straight to it, null included.
 */
package app.tasks2;

import java.util.function.Consumer;

public final class ResultReply {
    public final Consumer<ErrorDetails> callback;

    public ResultReply(Consumer<ErrorDetails> callback) {
        this.callback = callback;
    }

    public void deliver(ErrorDetails e) {
        callback.accept(e);
    }
}
