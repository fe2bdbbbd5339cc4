/*
 * Callback that receives session manager errors with the window index and period they relate to.
 */
package drm;

import source.PeriodId;

public interface DrmEventListener {

    void onSessionManagerError(int windowIndex, PeriodId mediaPeriodId, Exception error);
}
