/*
 * Keeps stream listeners with an executor for each, in insertion order; registering the same
 * listener again replaces its executor but keeps its original position.
 */
package audio;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import app.StreamListener;

public class AudioStreamSource {

    public final Listeners listeners = new Listeners();

    public static final class Listeners {

        public final Map<StreamListener, Executor> entries = new LinkedHashMap<>();

        public void register(StreamListener listener, Executor executor) {
            entries.put(listener, executor);
        }

    }

}
