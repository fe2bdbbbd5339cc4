/*
 * Snapshot of a capture request: template type, whether to use the repeating surface, per-key
 * request options and capture callbacks. Fields are final but the map and list are stored as
 * given; RequestConfigBuilder.build passes fresh copies.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import java.util.List;
import java.util.Map;

public final class RequestConfig {
    public final int templateType;
    public final boolean useRepeatingSurface;
    public final Map<CaptureRequest.Key<?>, Object> options;
    public final List<CaptureCallback> callbacks;

    public RequestConfig(int templateType, boolean useRepeatingSurface, Map<CaptureRequest.Key<?>, Object> options,
            List<CaptureCallback> callbacks) {
        this.templateType = templateType;
        this.useRepeatingSurface = useRepeatingSurface;
        this.options = options;
        this.callbacks = callbacks;
    }
}
