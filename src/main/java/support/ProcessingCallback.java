/*
 * Completion callback for a capture. On a failure that belongs to the helper's current secondary
 * subject, it clears the helper's primary set and retries the capture with an
 * ImageCaptureException.
 */
package support;

import imaging.ImageCaptureException;
import share.ShareHelper;

import java.util.Set;
import java.util.function.BiConsumer;

public class ProcessingCallback implements BiConsumer<Object, Throwable> {
    public final Object owner;
    public final Object subject;

    public ProcessingCallback(Object owner, int kind, Object subject) {
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public void accept(Object result, Throwable failure) {
        ShareHelper helper = (ShareHelper) owner;
        // Successes are ignored, as are failures whose subject is no longer the helper's
        // secondary, compared by reference.
        if (failure == null || helper.secondary != subject) {
            return;
        }
        ((Set) helper.primary).clear();
        // Other throwables are wrapped in an ImageCaptureException that keeps the original message
        // and cause.
        helper.retryCapture(failure instanceof ImageCaptureException ? (ImageCaptureException) failure : new ImageCaptureException(failure.getMessage(), failure));
    }
}
