/*
 * Forwards frame timestamps to a swappable listener, dropping frames while none is set.
 */
package preview;

import core.FrameListener;

public final class FrameHandler {
    public volatile FrameListener listener;

    public void onFrame(long timestampNanos) {
        // Reads the volatile field once, so the null check and the call use the same listener.
        FrameListener l = listener;
        if (l != null) {
            l.onFrame(timestampNanos);
        }
    }
}
