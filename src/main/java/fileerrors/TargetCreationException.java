/*
 * IOException for a failed source-to-target step; each part is also kept as a field.
 */
package fileerrors;

import java.io.File;
import java.io.IOException;

public class TargetCreationException extends IOException {
    public final File source;
    public final File target;
    public final String reason;

    public TargetCreationException(File source, File target, String reason) {
        // The message reads source, arrow, target, colon, reason, so files a and b with reason
        // exists give "a -> b: exists".
        super(source + " -> " + target + ": " + reason);
        this.source = source;
        this.target = target;
        this.reason = reason;
    }
}
