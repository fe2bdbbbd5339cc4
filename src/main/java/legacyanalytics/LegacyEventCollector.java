/*
 * Analytics sink that passes each DRM session error to its registered listeners, and also keeps
 * the player and a period queue tracker.
 */
package legacyanalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import legacyplayer.LegacyPlayerApi;
import legacysource.LegacyPeriodId;

public class LegacyEventCollector implements LegacyAnalyticsSink {

    public final LegacyPlayerApi player;
    public final LegacyPeriodQueueTracker queueTracker = new LegacyPeriodQueueTracker();
    /**
     * The copy-on-write list lets listeners be added or removed during a dispatch without
     * disturbing the loop.
     */
    public final List<LegacyAnalyticsSink> listeners = new CopyOnWriteArrayList<>();

    public LegacyEventCollector(LegacyPlayerApi player) {
        this.player = player;
    }

    @Override
    public void onDrmSessionError(int windowIndex, LegacyPeriodId periodId, Exception error) {
        // Listeners are called in list order, each with the same arguments.
        for (LegacyAnalyticsSink listener : listeners) {
            listener.onDrmSessionError(windowIndex, periodId, error);
        }
    }
}
