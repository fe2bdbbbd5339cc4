/*
 * Holds a reply callback alongside an AtomicBoolean that starts false.
 */
package shareplus;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShareCallbackManager {
    public final AtomicBoolean isCalledBack = new AtomicBoolean();
    public results.ReplyResult callback;
}
