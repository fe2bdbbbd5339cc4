/*
 * Exposes the device's SDK level as a constant and delegates object equality checks to
 * Checks.areEqual.
 */
package platform;

import android.os.Build;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        return checks.Checks.areEqual(a, b);
    }
}
