/*
 * Immutable description of one output: its surface, surfaces shared with it, a physical camera ID
 * string, a surface group ID and a dynamic range. The shared list is stored raw and as given, not
 * copied.
 */
package cameracore;

import java.util.List;

public class OutputConfig {
    public final DeferrableSurface surface;
    public final List sharedSurfaces;
    public final String physicalId;
    public final Integer surfaceGroupId;
    public final imaging.DynamicRange dynamicRange;

    public OutputConfig(DeferrableSurface surface, List sharedSurfaces, String physicalId, Integer surfaceGroupId, imaging.DynamicRange dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalId = physicalId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
