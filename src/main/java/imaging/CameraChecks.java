/*
 * Static precondition helpers that throw the standard exception for each kind of failure, plus
 * debug logging and one shared callback executor.
 */
package imaging;

import permission.CallbackExecutor;

public class CameraChecks {
    /**
     * Created once at class load; callbackExecutor hands out this same instance.
     */
    public static final CallbackExecutor CALLBACK_EXECUTOR = new CallbackExecutor();

    public static void logDebug(String tag, String msg) {
        core.Diagnostics.debug(tag, msg);
    }

    public static void require(boolean ok) {
        // A failure throws IllegalArgumentException with the fixed message "Failed requirement."
        checkArgument("Failed requirement.", ok);
    }

    public static void checkState(String msg, boolean ok) {
        // Delegates to Diagnostics, so a failure throws IllegalStateException.
        core.Diagnostics.checkState(msg, ok);
    }

    public static void checkArgument(String msg, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Returns the reference unchanged so the check can be used inline.
     */
    public static <T> T checkNotNull(T ref, String msg) {
        if (ref == null) {
            throw new NullPointerException(msg);
        }
        return ref;
    }

    public static CallbackExecutor callbackExecutor() {
        return CALLBACK_EXECUTOR;
    }
}
