/*
 * Receives DRM session errors with their window index and period id.
 */
package legacyanalytics;

import legacysource.LegacyPeriodId;

public interface LegacyAnalyticsSink {

    void onDrmSessionError(int windowIndex, LegacyPeriodId periodId, Exception error);
}
