/*
 * Checked exception with a message and a cause.
 */
package imaging;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
