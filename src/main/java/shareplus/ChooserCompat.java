/*
 * Creates a share chooser Intent with no title, reporting the chosen target through the given
 * IntentSender.
 */
package shareplus;

import android.content.Intent;
import android.content.IntentSender;

public final class ChooserCompat {
    public static Intent createChooser(Intent target, IntentSender sender) {
        return Intent.createChooser(target, null, sender);
    }
}
