/*
 * Executor that runs every submitted task on one worker thread, one at a time, in submission
 * order.
 */
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecorderExecutor implements Executor {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable r) {
        worker.execute(r);
    }
}
