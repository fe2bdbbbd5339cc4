/*
 * Gathers what a recording needs before it starts: a Context, the Recorder and the file output
 * options. audioEnabled is the only mutable field and starts false.
 */
package video;

import android.content.Context;

public class PendingRecording {
    public final Context context;
    public final Recorder recorder;
    public final FileOutputOptions options;
    public boolean audioEnabled;

    public PendingRecording(Context context, Recorder recorder, FileOutputOptions options) {
        this.context = context;
        this.recorder = recorder;
        this.options = options;
    }
}
