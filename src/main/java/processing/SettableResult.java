/*
 * Thin wrapper that sets a value on its Completer and returns set's result.
 */
package processing;

import completion.Completer;

public final class SettableResult {
    public Completer completer;

    public boolean set(Object value) {
        return completer.set(value);
    }
}
