/*
 * Holds metering regions for its owning CameraControl along with an executor and template;
 * cancelFocusAndMetering just clears the regions. isActive is volatile so it can be read across
 * threads, while the region list is a plain unsynchronized ArrayList.
 */
package camera;

import android.hardware.camera2.params.MeteringRectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class FocusMeteringControl {
    public final CameraControl cameraControl;
    public final Executor executor;
    public final int template;
    public volatile boolean isActive;
    public final List<MeteringRectangle> meteringRegions = new ArrayList<>();

    public FocusMeteringControl(CameraControl cameraControl, Executor executor, int template) {
        this.cameraControl = cameraControl;
        this.executor = executor;
        this.template = template;
    }

    public void cancelFocusAndMetering() {
        meteringRegions.clear();
    }
}
