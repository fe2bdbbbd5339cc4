/*
 * Wraps image info and counts itself against an optional reader's outstanding images until it is
 * closed.
 */
package imaging;

public class ImageProxy {
    public final ImageInfo info;
    public final ImageReaderProxy reader;
    public boolean closed;

    public ImageProxy(ImageInfo info, ImageReaderProxy reader) {
        this.info = info;
        this.reader = reader;
        if (reader != null) {
            // The reader's lock guards outstandingImages, which all proxies of that reader share.
            synchronized (reader.lock) {
                reader.outstandingImages++;
            }
        }
    }

    public ImageInfo getImageInfo() {
        return info;
    }

    public void close() {
        // The closed flag means a second close does not decrement again; two proxies with one
        // closed twice leave the count at 1.
        if (closed) {
            return;
        }
        closed = true;
        if (reader != null) {
            synchronized (reader.lock) {
                reader.outstandingImages--;
            }
        }
    }
}
