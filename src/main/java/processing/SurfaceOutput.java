/*
 * On close, completes its close completer with null, and does nothing when none is attached.
 */
package processing;

import completion.Completer;

public final class SurfaceOutput {
    public Completer closeCompleter;

    public void close() {
        if (closeCompleter != null) {
            closeCompleter.set(null);
        }
    }
}
