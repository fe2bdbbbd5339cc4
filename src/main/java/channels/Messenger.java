/*
 * Sends a byte buffer on a named channel, with a consumer for the reply buffer.
 */
package channels;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public interface Messenger {
    void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply);
}
