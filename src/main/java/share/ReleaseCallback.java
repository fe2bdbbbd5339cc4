package share;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ReleaseCallback implements Runnable {
    private final Surface surface;
    private final int kind;
    private final SurfaceTexture texture;

    public ReleaseCallback(Surface surface, int kind, SurfaceTexture texture) {
        this.surface = surface;
        this.kind = kind;
        this.texture = texture;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        surface.release();
        texture.release();
    }
}
