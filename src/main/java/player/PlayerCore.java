/*
 * Player state holder whose getters return the timeline and playing period fields directly.
 * mediaDetails is volatile, so updates are seen across threads.
 */
package player;

import analytics.AnalyticsSink;
import media.MediaDetails;
import media.PlayerApi;
import media.TrackFormat;
import source.PeriodId;

public class PlayerCore implements PlayerApi {

    public volatile MediaDetails mediaDetails;
    public AnalyticsSink analyticsCollector;
    public TrackFormat currentFormat;
    public Object timeline;
    public PeriodId playingPeriod;

    public Object currentTimeline() {
        return timeline;
    }

    @Override
    public PeriodId currentPeriodId() {
        // Returns null until playingPeriod is assigned.
        return playingPeriod;
    }
}
