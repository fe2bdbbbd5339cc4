/*
 * Reports either a loaded Typeface or the failure that stopped loading.
 */
package loader;

import android.graphics.Typeface;

public interface LoadCallback {

    void onLoaded(Typeface font);

    void onFailed(Throwable error);
}
