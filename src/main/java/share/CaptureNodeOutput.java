/*
 * Pairs two consumers: one receives ImageProxy images and the other receives ProcessingRequest
 * objects.
 */
package share;

import imaging.ImageProxy;

import java.util.function.Consumer;

public class CaptureNodeOutput {
    public final Consumer<ImageProxy> imageEdge;
    public final Consumer<ProcessingRequest> requestEdge;

    public CaptureNodeOutput(Consumer<ImageProxy> imageEdge, Consumer<ProcessingRequest> requestEdge) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
    }
}
