/*
 * Immutable pairing of a CameraControl with an AeModeOverride, both fixed at construction.
 */
package camera;

public final class AePreCaptureTask {
    public final CameraControl cameraControl;
    public final AeModeOverride aeModeOverride;

    public AePreCaptureTask(CameraControl cameraControl, AeModeOverride aeModeOverride) {
        this.cameraControl = cameraControl;
        this.aeModeOverride = aeModeOverride;
    }
}
