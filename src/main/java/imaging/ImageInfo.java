/*
 * Immutable holder of an image's TagBundle, exposed through getTagBundle.
 */
package imaging;

import cameracore.TagBundle;

public class ImageInfo {
    public final TagBundle tagBundle;

    public ImageInfo(TagBundle tagBundle) {
        this.tagBundle = tagBundle;
    }

    public TagBundle getTagBundle() {
        return tagBundle;
    }
}
