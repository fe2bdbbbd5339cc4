/*
 * Minimal player whose timeline and playing period are plain fields that its accessors return as
 * they are.
 */
package legacyplayer;

import legacysource.LegacyPeriodId;

public class LegacyPlayerCore implements LegacyPlayerApi {

    public Object timeline;
    public LegacyPeriodId playingPeriod;

    public Object currentTimeline() {
        return timeline;
    }

    @Override
    public LegacyPeriodId currentPeriodId() {
        return playingPeriod;
    }
}
