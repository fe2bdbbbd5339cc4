/*
 * Holds one AnalyticsSink reference, fixed at construction.
 */
package player;

import analytics.AnalyticsSink;

public class QueueListener {

    public final AnalyticsSink analytics;

    public QueueListener(AnalyticsSink analytics) {
        this.analytics = analytics;
    }
}
