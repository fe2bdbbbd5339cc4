/*
 * Thin wrappers over Android logging, plus a state check that throws IllegalStateException with
 * the given message when the condition is false.
 */
package core;

import android.util.Log;

public final class Diagnostics {

    /**
     * Passing true does nothing; passing false throws before the caller continues.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

}
