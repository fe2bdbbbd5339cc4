/*
 * Static guard helpers: null checks delegate to CameraChecks with a built message, argument and
 * state checks pass none, plus equality, close-with-suppression, HTTP body and int-array helpers.
 */
package checks;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

public final class Checks {
    public static void checkExpressionNotNull(Object v, String expr) {
        imaging.CameraChecks.checkNotNull(v, expr + " must not be null");
    }

    public static void checkParameterNotNull(Object v, String name) {
        imaging.CameraChecks.checkNotNull(v, "Parameter " + name + " must not be null");
    }

    public static void checkNotNull(Object v) {
        imaging.CameraChecks.checkNotNull(v, null);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * With no pending cause, a close failure propagates; with a cause, it is added as suppressed
     * so the original error isn't masked.
     */
    public static void closeFinally(Closeable c, Throwable cause) throws IOException {
        if (c == null) {
            return;
        }
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static boolean permitsRequestBody(String method) {
        // Case-sensitive, so "get" counts as permitting a body; a null method throws
        // NullPointerException.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static int[] toIntArray(Collection<? extends Number> c) {
        // Truncates non-integer numbers, e.g. 2.9 becomes 2; a null element throws
        // NullPointerException.
        return c.stream().mapToInt(Number::intValue).toArray();
    }

    public static void checkArgument(boolean ok) {
        imaging.CameraChecks.checkArgument(null, ok);
    }

    public static void checkState(boolean ok) {
        imaging.CameraChecks.checkState(null, ok);
    }
}
