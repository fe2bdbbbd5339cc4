/*
 * Sets a rectangle to a view's on-screen bounds; a null view leaves the rectangle unchanged.
 */
package transition;

import android.graphics.Rect;
import android.view.View;

public class PlatformTransitions {

    public static void applyEpicenter(View v, Rect epicenterRect) {
        if (v == null) {
            return;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // For a view at 10,20 sized 100 by 50, the rectangle becomes 10,20,110,70.
        epicenterRect.set(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
    }
}
