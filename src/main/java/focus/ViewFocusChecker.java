/*
 * Reports whether a given view has focus.
 */
package focus;

import android.view.View;

public interface ViewFocusChecker {
    boolean hasViewFocus(View view);
}
