/*
 * Forwards a surface-prepared notification for a session and surface to the given state callback.
 */
package compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbacks {

    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }

}
