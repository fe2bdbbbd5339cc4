/*
 * Forwards each load result to a wrapped callback and then shuts down the executor, so that
 * executor accepts no new tasks after the first result.
 */
package fontprovider;

import android.graphics.Typeface;

import java.util.concurrent.ExecutorService;

import loader.LoadCallback;

public final class LoadRelay implements LoadCallback {

    public final LoadCallback callback;
    public final ExecutorService executor;

    public LoadRelay(LoadCallback callback, ExecutorService executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Typeface font) {
        callback.onLoaded(font);
        // shutdown rejects new tasks but lets tasks already queued finish, and it runs only after
        // the callback returns.
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable error) {
        callback.onFailed(error);
        executor.shutdown();
    }
}
