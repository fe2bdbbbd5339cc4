/*
 * IOException that names a file, an optional second file and a reason.
 */
package fileio;

import java.io.File;
import java.io.IOException;

public class MissingSourceFileException extends IOException {
    public final File file;
    public final File other;
    public final String reason;

    public MissingSourceFileException(File file, File other, String reason, int kind) {
        // With other null the message is "file: reason"; otherwise it is "file -> other: reason".
        super(file + (other == null ? "" : " -> " + other) + ": " + reason);
        this.file = file;
        this.other = other;
        this.reason = reason;
    }
}
