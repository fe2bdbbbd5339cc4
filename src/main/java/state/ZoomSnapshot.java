/*
 * Immutable copy of zoom state: current, maximum and minimum ratios plus linear zoom.
 */
package state;

import app.tasks.ZoomStateHolder;

public final class ZoomSnapshot {

    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ZoomSnapshot(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    /**
     * Reads the holder's four fields at call time. Floats are copied by value, so later changes to
     * the holder do not reach the snapshot.
     */
    public static ZoomSnapshot copyOf(ZoomStateHolder h) {
        return new ZoomSnapshot(h.zoomRatio, h.maxZoomRatio, h.minZoomRatio, h.linearZoom);
    }

}
