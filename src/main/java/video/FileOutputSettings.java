/*
 * Immutable description of a file output: the destination File, a size limit, and a duration limit
 * in milliseconds.
 */
package video;

import java.io.File;

public class FileOutputSettings {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final File file;

    public FileOutputSettings(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }
}
