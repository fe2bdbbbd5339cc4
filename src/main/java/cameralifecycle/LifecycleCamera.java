package cameralifecycle;

import androidx.lifecycle.t_2;
import cameraadapter.CameraException;
import cameraadapter.CameraUseCaseAdapter;
import java.util.List;

public class LifecycleCamera {
    public final t_2 lifecycleOwner;
    public final CameraUseCaseAdapter useCaseAdapter;
    public boolean suspended;

    public LifecycleCamera(t_2 lifecycleOwner, CameraUseCaseAdapter useCaseAdapter) {
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseAdapter = useCaseAdapter;
    }

    public t_2 getLifecycleOwner() {
        return lifecycleOwner;
    }

    public List<Object> getUseCases() {
        return useCaseAdapter.getAttachedUseCases();
    }

    public void bind(List<?> useCases) throws CameraException {
        useCaseAdapter.addUseCases(useCases);
    }

    public synchronized void suspend() {
        suspended = true;
    }

    public synchronized void unsuspend() {
        suspended = false;
    }
}
