/*
 * Runnable that, when run, releases a Surface and then a SurfaceTexture, in that order.
 */
package share;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ReleaseCallback implements Runnable {
    private final Surface surface;
    private final SurfaceTexture texture;

    public ReleaseCallback(Surface surface, int kind, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void run() {
        // If surface.release throws, the texture is not released.
        surface.release();
        texture.release();
    }
}
