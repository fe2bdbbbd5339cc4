package cameralifecycle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import java.util.function.Consumer;

public final class LifecycleCameraObserver implements Consumer<n_2> {
    public final t_2 lifecycleOwner;
    public final share.ShareHelper registry;

    public LifecycleCameraObserver(t_2 lifecycleOwner, share.ShareHelper registry) {
        this.lifecycleOwner = lifecycleOwner;
        this.registry = registry;
    }

    @Override
    public void accept(n_2 state) {
        if (state.compareTo(n_2.STARTED) >= 0) {
            registry.activateCamera(lifecycleOwner);
        } else {
            registry.deactivateCamera(lifecycleOwner);
        }
    }
}
