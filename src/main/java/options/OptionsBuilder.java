/*
 * Accumulates camera capture request options keyed by CaptureRequest.Key and hands out independent
 * copies of them.
 */
package options;

import android.hardware.camera2.CaptureRequest;
import java.util.HashMap;
import java.util.Map;

public final class OptionsBuilder {
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    public OptionsBuilder(int kind) {
    }

    public <T> void setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
        // The generic signature ties each value's type to its key. Setting the same key again
        // replaces the earlier value.
        options.put(key, value);
    }

    public Map<CaptureRequest.Key<?>, Object> build() {
        return new HashMap<>(options);
    }
}
