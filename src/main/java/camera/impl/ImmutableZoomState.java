/*
 * Value object for one zoom reading: the current, maximum and minimum ratio plus a linear zoom
 * value. It is built directly or copied from a ZoomSnapshot. Equality and hashing compare float
 * bit patterns, so NaN equals NaN but 0.0f differs from -0.0f.
 */
package camera.impl;

import core.ZoomState;

import state.ZoomSnapshot;

public final class ImmutableZoomState implements ZoomState {
  public final float zoomRatio;
  public final float maxZoomRatio;
  public final float minZoomRatio;
  public final float linearZoom;
  
  public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
    this.zoomRatio = zoomRatio;
    this.maxZoomRatio = maxZoomRatio;
    this.minZoomRatio = minZoomRatio;
    this.linearZoom = linearZoom;
  }
  
  /**
   * Copies the four primitive fields at call time, so later changes to the snapshot are not seen.
   */
  public static ImmutableZoomState from(ZoomSnapshot values) {
    return new ImmutableZoomState(values.zoomRatio, values.maxZoomRatio, values.minZoomRatio, values.linearZoom);
  }
  

  @Override
  public final float getMaxZoomRatio() {
    return this.maxZoomRatio;
  }
  
  @Override
  public final float getZoomRatio() {
    return this.zoomRatio;
  }
  
  @Override
  public final float getMinZoomRatio() {
    return this.minZoomRatio;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImmutableZoomState) {
      ImmutableZoomState other = (ImmutableZoomState)o;
      // All four fields must match, including linearZoom, which has no getter here.
      return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(other.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(other.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(other.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(other.linearZoom);
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Starts from 0xF4243, which is 1000003 in hex, XORed with zoomRatio's bits. Each later field
    // multiplies the running value by 1000003 and XORs in its bits, so the field order changes the
    // result. Because it uses the same bit patterns as equals, equal objects always hash alike.
    return ((((Float.floatToIntBits(this.zoomRatio) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003 ^
      Float.floatToIntBits(this.linearZoom));
  }
  
  @Override
  public final String toString() {
    return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio
      + ", linearZoom=" + this.linearZoom + "}";
  }
}
