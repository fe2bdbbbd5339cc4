/*
 * Holds two separate listener lists: one for session callbacks and one inside a nested capture
 * builder for per-capture callbacks.
 */
package camerabase;

import java.util.ArrayList;
import java.util.List;

public class ConfigBuilderBase {

    public final CaptureBuilder captureBuilder = new CaptureBuilder();
    public final List<CaptureListener> sessionCallbacks = new ArrayList<>();

    public static final class CaptureBuilder {
        public final List<CaptureListener> callbacks = new ArrayList<>();
    }

}
