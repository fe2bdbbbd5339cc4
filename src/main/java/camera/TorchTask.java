/*
 * Immutable holder for the CameraControl this task operates on.
 */
package camera;

public final class TorchTask {
    public final CameraControl cameraControl;

    public TorchTask(CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }
}
