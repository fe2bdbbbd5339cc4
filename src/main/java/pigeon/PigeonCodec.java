/*
 * Converts objects to and from byte buffers with Java object serialization, mapping null to null
 * in both directions. A single shared INSTANCE is provided.
 */
package pigeon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public final class PigeonCodec {
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    public ByteBuffer encode(Object v) {
        if (v == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Values must be Serializable. A write failure, such as NotSerializableException, is
        // rethrown unchecked as a RuntimeException.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decode(ByteBuffer b) {
        if (b == null) {
            return null;
        }
        byte[] data = new byte[b.remaining()];
        // Reads from a duplicate, so the caller's buffer position is left unchanged. Only the
        // bytes between position and limit are decoded.
        b.duplicate().get(data);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
