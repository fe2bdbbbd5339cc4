/*
 * Owns torch and focus-metering controls and accumulates submitted request configs in submission
 * order. The focus control is created in the constructor with a back-reference to this instance
 * plus the given executor and template.
 */
package camera;

import capture.RequestConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CameraControl {
    public final FocusMeteringControl focusMeteringControl;
    public final TorchControl torchControl = new TorchControl();
    public final List<RequestConfig> submittedRequests = new ArrayList<>();

    public CameraControl(Executor executor, int template) {
        focusMeteringControl = new FocusMeteringControl(this, executor, template);
    }

    public void submitCaptureRequests(List<RequestConfig> requests) {
        submittedRequests.addAll(requests);
    }
}
