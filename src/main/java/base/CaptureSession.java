/*
 * Pairs a session snapshot with a nanosecond timestamp and records every dispatched request, in
 * dispatch order, in a growing list.
 */
package base;

import java.util.ArrayList;
import java.util.List;
import request.Request;

public class CaptureSession {
    public SessionSnapshot snapshot;
    public long timestampNanos;
    public final List<Request> dispatched = new ArrayList<>();

    public CaptureSession(SessionSnapshot snapshot, long timestampNanos) {
        this.snapshot = snapshot;
        this.timestampNanos = timestampNanos;
    }

    public SessionSnapshot getSnapshot() {
        return snapshot;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    /**
     * Duplicates are kept; the list is not synchronized and nothing in this class removes entries.
     */
    public void dispatch(Request request) {
        dispatched.add(request);
    }
}
