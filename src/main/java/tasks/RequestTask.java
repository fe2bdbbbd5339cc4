/*
 * Runnable that delivers a stored ImageCaptureException to the request's error callback.
 */
package tasks;

import imaging.ImageCaptureException;
import share.TakePictureRequest;

public final class RequestTask implements Runnable {
    public final TakePictureRequest request;
    public final ImageCaptureException exception;

    public RequestTask(TakePictureRequest request, int kind, ImageCaptureException exception) {
        this.request = request;
        this.exception = exception;
    }

    @Override
    public void run() {
        // The callback runs on whichever thread executes this task, not on the request's own
        // executor.
        request.errorCallback.accept(exception);
    }
}
