/*
 * Keeps a Context and has no other behavior.
 */
package fontload;

import android.content.Context;

public class FontLoader {

    public final Context context;

    public FontLoader(Context context) {
        this.context = context;
    }
}
