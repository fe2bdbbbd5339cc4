/*
 * Contract for a session: a snapshot, a timestamp in nanoseconds and a way to dispatch a Request.
 */
package core;

import base.SessionSnapshot;
import request.Request;

public interface Session {
    SessionSnapshot getSnapshot();

    long getTimestampNanos();

    void dispatch(Request request);
}
