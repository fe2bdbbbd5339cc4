/*
 * Callback contract receiving stamped playback events and DRM session errors per period.
 */
package analytics;

import source.PeriodId;

public interface AnalyticsSink {

    void onEvent(EventStamp time, int eventId, Object event);

    void onDrmSessionError(int windowIndex, PeriodId periodId, Exception error);
}
