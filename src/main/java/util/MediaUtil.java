/*
 * Clamps a long into the range min to max; for example, 15 with bounds 0 and 10 gives 10.
 */
package util;

public final class MediaUtil {
    public static long constrainValue(long v, long min, long max) {
        return Math.max(min, Math.min(v, max));
    }
}
