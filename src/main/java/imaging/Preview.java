/*
 * State for a camera preview: its config, surface executor, crop rect, bound camera and attached
 * resolution, plus rotation math.
 */
package imaging;

import android.graphics.Rect;
import android.util.Size;

import cameracore.CameraHandle;
import cameracore.ImageOutputOptions;
import cameracore.PreviewConfig;

import java.util.concurrent.Executor;

public class Preview {
    /**
     * Built once at class load; it posts surface work to the main thread.
     */
    public static final Executor DEFAULT_SURFACE_EXECUTOR = core.MainExecutor.getMainExecutor();

    public final PreviewConfig config;
    public Executor surfaceExecutor;
    public Rect viewPortCropRect;
    public CameraHandle camera;
    public Size attachedSurfaceResolution;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public CameraHandle getCamera() {
        return camera;
    }

    public Size getAttachedSurfaceResolution() {
        return attachedSurfaceResolution;
    }

    public int getRelativeRotation(CameraHandle cam, boolean mirror) {
        // Target rotation defaults to 0 when the option is not set.
        int rotation = (Integer) config.config.retrieveOption(ImageOutputOptions.TARGET_ROTATION, 0);
        // Adding 360 keeps the operand non-negative for rotation 0 to 3; sensor 270 with rotation
        // 1 gives (270-90+360)%360 = 180.
        int relative = (cam.sensorRotationDegrees - 90 * rotation + 360) % 360;
        // Mirroring reflects the angle, so 90 becomes 270 and 0 stays 0.
        return mirror ? (360 - relative) % 360 : relative;
    }
}
