/*
 * Tests whether a given view is an instance of any type the implementation chooses.
 */
package app.tasks2;

import android.view.View;

public interface ViewMatcher {
    boolean isInstanceOfAny(View view);
}
