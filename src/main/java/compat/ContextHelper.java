/*
 * Static context helpers: the main-thread executor, and a permission check for this process's PID
 * and UID.
 */
package compat;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

public class ContextHelper {
    public static Executor getMainExecutor(Context c) {
        return c.getMainExecutor();
    }

    public static int checkSelfPermission(Context c, String p) {
        return c.checkPermission(p, Process.myPid(), Process.myUid());
    }
}
