package processing;

import audio.AudioInput;
import completion.Completer;

public final class ProcessingRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Completer completer;

    public ProcessingRunnable(Object owner, int kind, Completer completer) {
        this.owner = owner;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            if (kind != 9) {
                throw new IllegalStateException("Unknown kind " + kind);
            }
            ((AudioInput) owner).release();
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
