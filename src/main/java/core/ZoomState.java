/*
 * Read-only view of the current, maximum and minimum zoom ratios.
 */
package core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
