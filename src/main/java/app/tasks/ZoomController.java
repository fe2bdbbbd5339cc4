/*
 * Groups the control core, zoom state holder and applier; publishState converts a snapshot to an
 * immutable zoom state and stores it in a volatile field, so readers on other threads see the
 * newest one.
 */
package app.tasks;

import camera.impl.ImmutableZoomState;
import state.ZoomSnapshot;

public class ZoomController {

    public volatile boolean active;
    public final ZoomStateHolder zoomState;
    public final ZoomApplier zoomApplier;
    public final CameraControlCore control;
    public volatile ImmutableZoomState published;

    public ZoomController(CameraControlCore control, ZoomStateHolder zoomState, ZoomApplier zoomApplier) {
        this.control = control;
        this.zoomState = zoomState;
        this.zoomApplier = zoomApplier;
    }

    public void publishState(ZoomSnapshot snapshot) {
        published = ImmutableZoomState.from(snapshot);
    }

}
