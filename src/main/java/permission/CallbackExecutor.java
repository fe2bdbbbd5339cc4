/*
 * Executor that hands every runnable to core.MainExecutor's main executor.
 */
package permission;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable r) {
        core.MainExecutor.getMainExecutor().execute(r);
    }
}
