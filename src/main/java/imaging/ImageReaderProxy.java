/*
 * Wraps an ImageReader with a count of open ImageProxy objects, guarded by lock.
 */
package imaging;

import android.media.ImageReader;

public class ImageReaderProxy {
    public final Object lock = new Object();
    public final ImageReader imageReader;
    public int outstandingImages;

    public ImageReaderProxy(ImageReader imageReader) {
        this.imageReader = imageReader;
    }
}
