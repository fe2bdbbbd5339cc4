/*
 * Accumulates template, repeating-surface flag, request options and capture callbacks, then build
 * copies them into a RequestConfig, so the builder can keep changing without affecting configs
 * already built.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestConfigBuilder {
    public int templateType;
    public boolean useRepeatingSurface;
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();
    public final List<CaptureCallback> callbacks = new ArrayList<>();

    public void addImplementationOptions(Map<CaptureRequest.Key<?>, Object> o) {
        // Later calls overwrite earlier values for the same key.
        options.putAll(o);
    }

    public void addCaptureCallback(CaptureCallback callback) {
        callbacks.add(callback);
    }

    public RequestConfig build() {
        return new RequestConfig(templateType, useRepeatingSurface, new HashMap<>(options), new ArrayList<>(callbacks));
    }
}
