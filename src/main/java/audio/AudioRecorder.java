/*
 * Holds recorder state, starting at IDLE, in a volatile field plus a callback and its executor.
 */
package audio;

import java.util.concurrent.Executor;

import util.Holder;

public class AudioRecorder {

    public volatile State state = State.IDLE;
    public Executor callbackExecutor;
    public Holder callback;

    public enum State { IDLE, STARTED, STARTED_MUTED, RELEASED }

}
