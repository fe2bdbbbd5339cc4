/*
 * Named channel that serializes outgoing messages with a PigeonCodec, sends them through a
 * Messenger, and decodes any reply before handing it to the caller.
 */
package messaging;

import channels.Messenger;
import pigeon.PigeonCodec;

import java.util.function.Consumer;

public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final PigeonCodec codec;
    public final Object taskQueue;

    public MessageChannel(Messenger messenger, String name, PigeonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, Consumer<Object> reply) {
        // A null reply callback is passed on as null, so no reply decoding is set up. Otherwise
        // each reply buffer is decoded with the same codec before reaching the callback.
        messenger.send(name, codec.encode(message), reply == null ? null : b -> reply.accept(codec.decode(b)));
    }
}
