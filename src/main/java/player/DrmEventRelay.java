/*
 * Holds one AnalyticsSink reference, fixed at construction.
 */
package player;

import analytics.AnalyticsSink;

public class DrmEventRelay {

    public final AnalyticsSink analyticsListener;

    public DrmEventRelay(AnalyticsSink analyticsListener) {
        this.analyticsListener = analyticsListener;
    }
}
