/*
 * Builds a ResolutionData from size, crop rectangle and rotation and stores it in a final field.
 */
package common;

import android.graphics.Rect;
import android.util.Size;

public class ResolutionInfo {
    public final imaging.ResolutionData data;

    public ResolutionInfo(Size size, Rect crop, int rotation) {
        this.data = new imaging.ResolutionData(size, crop, rotation);
    }
}
