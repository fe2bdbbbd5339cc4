/*
 * Holds a recorder's executors and its current MediaSpec. The spec sits in an AtomicReference so
 * threads can read or replace it atomically.
 */
package video;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import support.RecorderExecutor;

public class Recorder {
    /**
     * Created once when the class loads and shared by every user of Recorder.
     */
    public static final RecorderExecutor DEFAULT_EXECUTOR = new RecorderExecutor();
    public final Executor executor;
    public final AtomicReference<MediaSpec> mediaSpec;
    public final Executor ioExecutor;
    public final Executor sequentialExecutor;

    public Recorder(Executor executor, MediaSpec spec, Executor ioExecutor, Executor sequentialExecutor) {
        this.executor = executor;
        this.mediaSpec = new AtomicReference<>(spec);
        this.ioExecutor = ioExecutor;
        this.sequentialExecutor = sequentialExecutor;
    }

    /**
     * Returns whatever the reference holds right now, typed as Object, so the caller must cast it.
     */
    public static Object getObservableValue(AtomicReference<?> o) {
        return o.get();
    }
}
