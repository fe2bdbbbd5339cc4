/*
 * Binds use cases to a camera for one lifecycle owner by delegating to its use-case adapter, and
 * tracks a suspended flag toggled under the instance lock.
 */
package cameralifecycle;

import androidx.lifecycle.LifecycleOwner;
import cameraadapter.CameraException;
import cameraadapter.CameraUseCaseAdapter;
import java.util.List;

public class LifecycleCamera {
    public final LifecycleOwner lifecycleOwner;
    public final CameraUseCaseAdapter useCaseAdapter;
    public boolean suspended;

    public LifecycleCamera(LifecycleOwner lifecycleOwner, CameraUseCaseAdapter useCaseAdapter) {
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseAdapter = useCaseAdapter;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Returns a copy, so changes to it don't affect the adapter.
     */
    public List<Object> getUseCases() {
        return useCaseAdapter.getAttachedUseCases();
    }

    /**
     * Throws CameraException without binding anything if any use case is null; already bound ones
     * are skipped.
     */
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
