/*
 * Connects a future completer to a CameraSession's release and closes the session when it is in
 * state 5. Both methods hold the session's lock, so storing the completer and checking the state
 * are serialized with other code that uses that lock.
 */
package app.tasks;

import core.Diagnostics;
import futures.CompleterResolver;
import futures.FutureCompleter;

public final class SessionReleaser implements CompleterResolver {

    public final CameraSession session;

    public SessionReleaser(CameraSession session) {
        this.session = session;
    }

    // Stores the completer that is finished once the session has been released.
    @Override
    public final String attach(FutureCompleter completer) {
        synchronized (session.lock) {
            // At most one completer may be stored; attaching while one is still set fails this
            // state check before the field is overwritten.
            Diagnostics.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }

    public final void releaseIfIdle() {
        synchronized (session.lock) {
            // Only state 5 leads to a close, using the session's own handle; any other state
            // leaves the session as it is.
            if (session.state == 5) {
                session.closeWith(session.sessionHandle);
            }
        }
    }

}
