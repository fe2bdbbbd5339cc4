/*
 * Holds one analytics sink reference and adds no behavior.
 */
package legacyplayer;

import legacyanalytics.LegacyAnalyticsSink;

public class LegacyDrmEventRelay {

    public final LegacyAnalyticsSink analyticsListener;

    public LegacyDrmEventRelay(LegacyAnalyticsSink analyticsListener) {
        this.analyticsListener = analyticsListener;
    }
}
