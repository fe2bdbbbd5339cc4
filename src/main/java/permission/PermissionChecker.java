/*
 * Static pass-through returning ContextHelper's permission check result for a context and
 * permission name.
 */
package permission;

import android.content.Context;

public class PermissionChecker {
    public static int checkSelfPermission(Context c, String p) {
        return compat.ContextHelper.checkSelfPermission(c, p);
    }
}
