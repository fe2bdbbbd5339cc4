/*
 * Task that releases an AudioInput owner and reports the outcome through a Completer. It sets null
 * on success, or the exception if release throws.
 */
package processing;

import audio.AudioInput;
import completion.Completer;

public final class ProcessingRunnable implements Runnable {
    public final Object owner;
    public final Completer completer;

    public ProcessingRunnable(Object owner, int kind, Completer completer) {
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Only RuntimeException is caught. An Error thrown by release escapes, and the completer
        // is left unset.
        try {
            ((AudioInput) owner).release();
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
