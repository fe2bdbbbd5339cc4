package provider;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public final class FileProviderCompat {
    public static Uri getUriForFile(Context ctx, String authority, File f) {
        String root = ctx.getCacheDir().getAbsolutePath();
        String abs = f.getAbsolutePath();
        if (!abs.startsWith(root + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + abs);
        }
        return new Uri.Builder().scheme("content").authority(authority).path(abs.substring(root.length())).build();
    }
}
