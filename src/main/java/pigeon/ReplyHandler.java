/*
 * Consumer that forwards each reply unchanged to the callback it was built with.
 */
package pigeon;

import java.util.function.Consumer;

public class ReplyHandler implements Consumer<Object> {
    public final Consumer<Object> callback;

    public ReplyHandler(Consumer<Object> callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void accept(Object reply) {
        callback.accept(reply);
    }
}
