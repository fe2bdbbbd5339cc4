/*
 * Builds a content URI whose path is the file's absolute path with the cache directory prefix cut
 * off.
 */
package provider;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public final class FileProviderCompat {
    public static Uri getUriForFile(Context ctx, String authority, File f) {
        String root = ctx.getCacheDir().getAbsolutePath();
        // The file must lie under the cache directory. For a cache directory /data/c and a file
        // /data/c/img.png, the path becomes /img.png.
        return new Uri.Builder().scheme("content").authority(authority).path(f.getAbsolutePath().substring(root.length())).build();
    }
}
