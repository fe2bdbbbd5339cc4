/*
 * Checked exception with a message; addUseCases throws it for null use cases.
 */
package cameraadapter;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
