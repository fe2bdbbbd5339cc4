/*
 * Closes a capture session handle, sets state and completes the release future, all under one
 * lock.
 */
package app.tasks;

import android.hardware.camera2.CameraCaptureSession;

import futures.FutureCompleter;

public class CameraSession {

    public final Object lock = new Object();
    public FutureCompleter releaseCompleter;
    public int state;
    public CameraCaptureSession sessionHandle;

    /**
     * A null handle skips close, but state still becomes 6 and any releaseCompleter is still
     * completed with null.
     */
    public void closeWith(CameraCaptureSession handle) {
        synchronized (lock) {
            if (handle != null) {
                handle.close();
            }
            state = 6;
            if (releaseCompleter != null) {
                releaseCompleter.set(null);
            }
        }
    }

}
