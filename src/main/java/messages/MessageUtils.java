/*
 * Turns any throwable into a three-element list. A ChannelError gives its code, message and
 * details; any other throwable gives its simple class name, its toString text and its stack trace.
 */
package messages;

import android.util.Log;
import app.dispatch.ChannelError;
import java.util.Arrays;
import java.util.List;

public final class MessageUtils {
    public static List<Object> wrapError(Throwable e) {
        if (e instanceof ChannelError) {
            ChannelError c = (ChannelError) e;
            return Arrays.asList(c.code, c.getMessage(), c.details);
        }
        return Arrays.asList(e.getClass().getSimpleName(), e.toString(), Log.getStackTraceString(e));
    }
}
