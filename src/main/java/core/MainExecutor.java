/*
 * Builds an executor that posts each task to a Handler on the main looper, so tasks run on the
 * main thread in posting order.
 */
package core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class MainExecutor {
    public static Executor getMainExecutor() {
        // Each call creates a new Handler, but every one targets the same main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
