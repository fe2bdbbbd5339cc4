/*
 * Holds tags in its own HashMap copy, so later changes to the source map don't appear.
 */
package cameracore;

import java.util.HashMap;
import java.util.Map;

public class TagBundle {
    public final Map<String, Object> tags;

    public TagBundle(Map<String, Object> tags) {
        this.tags = new HashMap<>(tags);
    }
}
