/*
 * Tracks one take-picture request together with its manager and completer. Its abort and
 * completion flags both start false.
 */
package share;

import completion.Completer;

public class RequestWithCallback {
    public final TakePictureRequest request;
    public final TakePictureManager manager;
    public final Completer completer;
    public boolean aborted;
    public boolean completed;

    public RequestWithCallback(TakePictureRequest request, TakePictureManager manager, Completer completer) {
        this.request = request;
        this.manager = manager;
        this.completer = completer;
    }

    /**
     * Only sets completed; aborted and the completer are left untouched.
     */
    public void markRequestComplete() {
        completed = true;
    }
}
