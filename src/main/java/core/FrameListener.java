/*
 * Callback told of each frame, with a timestamp in nanoseconds.
 */
package core;

public interface FrameListener {
    void onFrame(long timestampNanos);
}
