/*
 * Holds the period queue plus head, selected and current periods; update only stores the latest
 * timeline.
 */
package analytics;

import java.util.List;

import immutable.FixedList;
import media.PlayerApi;
import source.PeriodId;

public final class PeriodQueueTracker {

    public FixedList<PeriodId> periods;
    public PeriodId headPeriod;
    public PeriodId selectedPeriod;
    public PeriodId currentPeriod;
    public final Object scratchPeriod = new Object();
    public Object timeline;

    /**
     * Returns the player's current period if periods contains it, otherwise head, which may be
     * null.
     */
    public static PeriodId find(PlayerApi player, List<?> periods, PeriodId head, Object scratch) {
        PeriodId playing = player.currentPeriodId();
        return periods.contains(playing) ? playing : head;
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
