/*
 * Empty marker interface for capture listeners, declaring no methods.
 */
package camerabase;

public interface CaptureListener {
}
