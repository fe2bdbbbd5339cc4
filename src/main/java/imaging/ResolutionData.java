/*
 * Immutable record of a resolution, a crop rectangle and a rotation value.
 */
package imaging;

import android.graphics.Rect;
import android.util.Size;

public class ResolutionData {
    public final Size resolution;
    public final Rect crop;
    public final int rotation;

    public ResolutionData(Size resolution, Rect crop, int rotation) {
        this.resolution = resolution;
        this.crop = crop;
        this.rotation = rotation;
    }
}
