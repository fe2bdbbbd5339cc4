/*
 * Zoom ratio, its bounds and a derived linear zoom, updated together under a lock by setRatio.
 */
package app.tasks;

public class ZoomStateHolder {

    public float zoomRatio = 1.0f;
    public float maxZoomRatio;
    public float minZoomRatio;
    public float linearZoom;

    public ZoomStateHolder(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public synchronized void setRatio(float ratio) {
        zoomRatio = ratio;
        if (maxZoomRatio == minZoomRatio) {
            linearZoom = 0f;
        } else {
            // Clamped position between bounds: min 1, max 5, ratio 3 gives 0.5 and ratio 6 gives
            // 1; equal bounds take the branch above and yield 0 instead of dividing by zero.
            linearZoom = Math.max(0f, Math.min(1f, (ratio - minZoomRatio) / (maxZoomRatio - minZoomRatio)));
        }
    }

}
