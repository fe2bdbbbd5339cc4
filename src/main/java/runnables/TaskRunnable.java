/*
 * Runnable that performs one of three owner-specific actions, chosen by kind, and reports the
 * outcome to a Completer. The actions are a session config update, a focus and metering cancel,
 * and a read of an ObservableData value.
 */
package runnables;

import camera.CameraSession;
import camera.FocusMeteringControl;
import completion.Completer;
import observable.ObservableData;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Completer completer;

    public TaskRunnable(Object owner, int kind, Completer completer) {
        this.owner = owner;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            // The owner is cast to the type its kind expects, so a mismatched owner raises
            // ClassCastException, which the catch passes to the completer. Other kind values leave
            // the completer untouched.
            switch (kind) {
                case 2:
                    ((CameraSession) owner).updateSessionConfig();
                    completer.set(null);
                    break;
                case 10:
                    ((FocusMeteringControl) owner).cancelFocusAndMetering();
                    completer.set(null);
                    break;
                case 26:
                    completer.set(((ObservableData) owner).value);
                    break;
            }
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
