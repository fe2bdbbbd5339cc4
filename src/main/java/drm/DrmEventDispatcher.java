/*
 * Sends a session manager error to every registered listener, each on the executor it was
 * registered with, together with this dispatcher's window index and period id.
 */
package drm;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;
import source.PeriodId;

public final class DrmEventDispatcher {

    public final int windowIndex;
    public final PeriodId mediaPeriodId;
    /**
     * Each listener maps to the executor it is called on; registering the same listener again
     * replaces its executor.
     */
    public final Map<DrmEventListener, Executor> listeners = new HashMap<>();

    public DrmEventDispatcher(int windowIndex, PeriodId mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void onManagerError(Exception e) {
        // HashMap iteration order is unspecified, so listeners are not called in registration
        // order.
        for (Map.Entry<DrmEventListener, Executor> entry : listeners.entrySet()) {
            entry.getValue().execute(new TaskRunnable(this, entry.getKey(), e, 21));
        }
    }
}
