package sink;

/**
 * Holds one untyped listener object, fixed at construction.
 */
public class SinkEventDispatcher {

    public final Object listener;

    public SinkEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
