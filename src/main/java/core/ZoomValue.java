/*
 * Immutable holder of a single zoom ratio.
 */
package core;

public final class ZoomValue {

    private final float ratio;

    public ZoomValue(float ratio) {
        this.ratio = ratio;
    }

    public float ratio() {
        return ratio;
    }

}
