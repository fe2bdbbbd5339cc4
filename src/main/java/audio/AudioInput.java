/*
 * Owns an AudioRecord and an executor; release frees the recorder when one is set and sets
 * released either way, so a null recorder is tolerated.
 */
package audio;

import android.media.AudioRecord;
import java.util.concurrent.Executor;

public final class AudioInput {
    public final Executor executor;
    public AudioRecord audioRecord;
    public boolean released;

    public AudioInput(Executor executor, AudioRecord audioRecord) {
        this.executor = executor;
        this.audioRecord = audioRecord;
    }

    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
        }
        released = true;
    }
}
