/*
 * Lifecycle observer for one owner that activates that owner's camera in the registry on start and
 * deactivates it on stop. It passes the stored owner, not the callback's argument, to the
 * registry.
 */
package cameralifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraObserver implements DefaultLifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final share.ShareHelper registry;

    public LifecycleCameraObserver(LifecycleOwner lifecycleOwner, share.ShareHelper registry) {
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        registry.activateCamera(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        registry.deactivateCamera(lifecycleOwner);
    }
}
