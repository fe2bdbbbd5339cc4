/*
 * Holds a requested resolution and, once provide is called, the surface plus a release callback
 * that runs on a chosen executor.
 */
package core;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    private Executor executor;
    private Runnable onRelease;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Call this before markSurfaceDone, since the executor and callback set here are what that
     * method uses.
     */
    public void provide(Surface surface, Executor executor, Runnable onRelease) {
        this.surface = surface;
        this.executor = executor;
        this.onRelease = onRelease;
    }

    /**
     * The callback is cleared before it runs, so repeated calls run it at most once per provide;
     * with no callback, nothing runs.
     */
    public void markSurfaceDone() {
        Runnable callback = onRelease;
        onRelease = null;
        if (callback != null) {
            executor.execute(callback);
        }
    }
}
