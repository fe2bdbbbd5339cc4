/*
 * Holds period queue state and picks which period id an event belongs to.
 */
package legacyanalytics;

import java.util.List;

import immutable.FixedList;
import legacyplayer.LegacyPlayerApi;
import legacysource.LegacyPeriodId;

public final class LegacyPeriodQueueTracker {

    public FixedList<LegacyPeriodId> periods;
    public LegacyPeriodId headPeriod;
    public LegacyPeriodId selectedPeriod;
    public LegacyPeriodId currentPeriod;
    public final Object scratchPeriod = new Object();
    public Object timeline;

    public static LegacyPeriodId find(LegacyPlayerApi player, List<?> periods, LegacyPeriodId head, Object scratch) {
        // Uses the player's current period if the list contains it, compared by equals; otherwise
        // it falls back to head, which may be null.
        LegacyPeriodId playing = player.currentPeriodId();
        return periods.contains(playing) ? playing : head;
    }

    /**
     * Only stores the timeline; the period fields keep their values.
     */
    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
