/*
 * Tracks running effects and marks the operation completed once the last one finishes.
 */
package transition;

import java.util.HashSet;
import java.util.Set;

public class TransitionOperation {

    public final Set<Object> runningEffects = new HashSet<>();
    public boolean completed;

    public void complete(Object effect) {
        runningEffects.remove(effect);
        // The check runs on every call, so completing an unknown effect also sets completed when
        // the set is empty. The flag is never reset.
        if (runningEffects.isEmpty()) {
            completed = true;
        }
    }
}
