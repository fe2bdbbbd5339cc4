/*
 * Holds a pending and an applied session config; updateSessionConfig copies pending into applied,
 * null included.
 */
package camera;

import java.util.concurrent.Executor;

public final class CameraSession {
    public final Executor executor;
    public Object pendingConfig;
    public Object appliedConfig;

    public CameraSession(Executor executor) {
        this.executor = executor;
    }

    public void updateSessionConfig() {
        appliedConfig = pendingConfig;
    }
}
