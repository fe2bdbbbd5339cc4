/*
 * Finds a content provider that answers the ACTION intent and wraps the first match in a
 * ProviderHandle for loading.
 */
package fontconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import fontprovider.ProviderHandle;
import fontprovider.ProviderLoader;

public final class FontProviders {

    public static final String ACTION = "androidx.content.action.LOAD_EMOJI_FONT";

    public static ProviderHandle find(Context context) {
        List<ResolveInfo> providers =
            context.getPackageManager().queryIntentContentProviders(new Intent(ACTION), 0);
        // When no provider matches, the method returns null, so callers must check before using
        // the handle.
        if (providers.isEmpty()) {
            return null;
        }
        // Only the first result is used; which one comes first depends on the package manager's
        // ordering.
        return new ProviderHandle(new ProviderLoader(context, providers.get(0).providerInfo));
    }
}
