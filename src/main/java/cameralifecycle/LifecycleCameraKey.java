package cameralifecycle;

import androidx.lifecycle.t_2;
import cameraadapter.CameraId;
import java.util.Objects;

public final class LifecycleCameraKey {
    public final t_2 lifecycleOwner;
    public final CameraId cameraId;

    public LifecycleCameraKey(t_2 lifecycleOwner, CameraId cameraId) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LifecycleCameraKey && ((LifecycleCameraKey) o).lifecycleOwner.equals(lifecycleOwner)
                && ((LifecycleCameraKey) o).cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lifecycleOwner, cameraId);
    }
}
