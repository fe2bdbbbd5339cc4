/*
 * Serializes a duration and a list of cue strings into one byte array.
 */
package encoding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public final class CueEncoding {
    public static byte[] encode(List<String> cues, long durationUs) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The layout is an 8-byte duration, a 4-byte count, then each cue as a 2-byte length
        // followed by modified UTF-8; cues "a" and "bc" give 8+4+3+4 = 19 bytes.
        try {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (String cue : cues) {
                // writeUTF throws an IOException for a cue over 65535 encoded bytes, and that
                // surfaces as UncheckedIOException.
                out.writeUTF(cue);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
