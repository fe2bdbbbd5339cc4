/*
 * Bridges one capture request's outcome to a completer: success completes it with null, failure
 * completes it exceptionally with an IllegalStateException. Since a CompletableFuture settles only
 * once, any later callback has no effect; the constructor ignores its kind argument.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import completion.Completer;

public final class CompleterCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final Completer completer;

    public CompleterCaptureCallback(Completer completer, int kind) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        completer.setException(new IllegalStateException("Capture request failed"));
    }
}
