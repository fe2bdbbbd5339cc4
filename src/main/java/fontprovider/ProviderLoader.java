/*
 * Loads a typeface from a content provider's authority on an executor and reports the result to a
 * LoadCallback.
 */
package fontprovider;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.Executor;

import loader.LoadCallback;

public class ProviderLoader {

    /**
     * lock guards reads of executor, which must be set before load is called.
     */
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final ProviderInfo info;

    public ProviderLoader(Context context, ProviderInfo info) {
        this.context = context;
        this.info = info;
    }

    public void load(LoadCallback callback) {
        Executor target;
        synchronized (lock) {
            // Only the read of the field is locked; the task is submitted outside the lock.
            target = executor;
        }
        // The whole read runs on the executor, not on the caller's thread.
        target.execute(() -> {
            Typeface font;
            // try-with-resources closes the file descriptor even when building the typeface fails.
            try (ParcelFileDescriptor fd = context.getContentResolver()
                    .openFileDescriptor(Uri.parse("content://" + info.authority), "r")) {
                font = new Typeface.Builder(fd.getFileDescriptor()).build();
            } catch (Throwable t) {
                // Any throwable goes to onFailed, and the task returns so onLoaded is not called
                // as well.
                callback.onFailed(t);
                return;
            }
            // onLoaded sits outside the try, so an exception thrown by the callback is not
            // reported back through onFailed.
            callback.onLoaded(font);
        });
    }
}
