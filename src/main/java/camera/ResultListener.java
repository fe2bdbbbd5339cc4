/*
 * Feeds a capture result to the completer when one is set and the condition accepts it, returning
 * true; otherwise returns false and leaves it untouched.
 */
package camera;

import completion.Completer;
import java.util.function.Predicate;

public final class ResultListener {
    public Completer completer;
    public final Predicate<Object> condition;

    public ResultListener(Predicate<Object> condition) {
        this.condition = condition;
    }

    public boolean onCaptureResult(Object result) {
        if (completer != null && condition.test(result)) {
            completer.set(result);
            return true;
        }
        return false;
    }
}
