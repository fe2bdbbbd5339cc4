/*
 * Describes a take-picture request: the executor and error callback to use, and a retry counter.
 */
package share;

import imaging.ImageCaptureException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class TakePictureRequest {
    public final Executor executor;
    public final Consumer<ImageCaptureException> errorCallback;
    /**
     * Mutable and unchecked, so the counter can change after construction and can go below zero.
     */
    public int remainingRetries;

    public TakePictureRequest(Executor executor, Consumer<ImageCaptureException> errorCallback, int remainingRetries) {
        this.executor = executor;
        this.errorCallback = errorCallback;
        this.remainingRetries = remainingRetries;
    }
}
