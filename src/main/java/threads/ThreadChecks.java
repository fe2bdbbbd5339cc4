/*
 * Tests for the main thread by comparing the current thread's Looper with the main Looper.
 */
package threads;

import android.os.Looper;

public final class ThreadChecks {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
