/*
 * Supplies a main-thread executor and an executor that runs each task directly on the calling
 * thread.
 */
package core;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static Executor mainThreadExecutor() {
        return MainExecutor.getMainExecutor();
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
