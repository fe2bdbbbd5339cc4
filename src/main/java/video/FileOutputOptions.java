/*
 * Wraps one FileOutputSettings so it can be passed around as a single options value.
 */
package video;

public class FileOutputOptions {
    public final FileOutputSettings settings;

    public FileOutputOptions(FileOutputSettings settings) {
        this.settings = settings;
    }
}
