/*
 * Holds a framework capture-session state callback in a final field, set once at construction.
 */
package compat;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackAdapter {

    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }

}
