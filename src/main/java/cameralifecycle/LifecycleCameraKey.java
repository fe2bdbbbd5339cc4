/*
 * Map key combining a lifecycle owner and camera ID; equality needs both to match and the hash
 * covers both, keeping equals and hashCode consistent.
 */
package cameralifecycle;

import androidx.lifecycle.LifecycleOwner;
import cameraadapter.CameraId;
import java.util.Objects;

public final class LifecycleCameraKey {
    public final LifecycleOwner lifecycleOwner;
    public final CameraId cameraId;

    public LifecycleCameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        // Calls equals on the other key's fields, so a null owner or camera ID there throws
        // NullPointerException.
        return o instanceof LifecycleCameraKey && ((LifecycleCameraKey) o).lifecycleOwner.equals(lifecycleOwner)
                && ((LifecycleCameraKey) o).cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lifecycleOwner, cameraId);
    }
}
