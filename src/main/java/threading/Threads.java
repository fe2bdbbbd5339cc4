/*
 * Throws IllegalStateException unless ThreadChecks reports that the caller is on the main thread.
 */
package threading;

public class Threads {
    public static void checkMainThread() {
        if (!threads.ThreadChecks.isMainThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
