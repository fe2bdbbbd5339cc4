/*
 * Holds one analytics sink reference and adds no behavior.
 */
package legacyplayer;

import legacyanalytics.LegacyAnalyticsSink;

public class LegacyQueueListener {

    public final LegacyAnalyticsSink analytics;

    public LegacyQueueListener(LegacyAnalyticsSink analytics) {
        this.analytics = analytics;
    }
}
