/*
 * Fans out analytics callbacks to every sink in listeners; as a sink itself, its own onEvent and
 * onDrmSessionError just forward to that list.
 */
package analytics;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.PlayerApi;
import source.PeriodId;

public class EventCollector implements AnalyticsSink {

    public final PlayerApi player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    /**
     * Copy-on-write, so sinks can be added or removed during a dispatch loop, which iterates a
     * snapshot.
     */
    public final List<AnalyticsSink> listeners = new CopyOnWriteArrayList<>();

    public EventCollector(PlayerApi player) {
        this.player = player;
    }

    /**
     * Stamps elapsedRealtime, which wall-clock changes don't affect, with the tracker's
     * currentPeriod, null until set.
     */
    public EventStamp currentEventTime() {
        return new EventStamp(SystemClock.elapsedRealtime(), queueTracker.currentPeriod);
    }

    public void sendEvent(EventStamp time, int eventId, Object event) {
        for (AnalyticsSink listener : listeners) {
            listener.onEvent(time, eventId, event);
        }
    }

    @Override
    public void onEvent(EventStamp time, int eventId, Object event) {
        sendEvent(time, eventId, event);
    }

    @Override
    public void onDrmSessionError(int windowIndex, PeriodId periodId, Exception error) {
        for (AnalyticsSink listener : listeners) {
            listener.onDrmSessionError(windowIndex, periodId, error);
        }
    }
}
