package pigeon;

import java.util.function.Consumer;

public class ReplyHandler implements Consumer<Object> {
    public final Consumer<Object> callback;
    public final int kind;

    public ReplyHandler(Consumer<Object> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object reply) {
        if (kind == 0) {
            callback.accept(reply);
        }
    }
}
