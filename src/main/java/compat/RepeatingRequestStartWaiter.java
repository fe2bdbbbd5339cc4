/*
 * Completes the start completer with null when capture starts; does nothing if none is set.
 */
package compat;

import completion.Completer;

public final class RepeatingRequestStartWaiter {
    public Completer startCompleter;

    public void onCaptureStarted() {
        if (startCompleter != null) {
            startCompleter.set(null);
        }
    }
}
