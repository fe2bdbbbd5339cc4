/*
 * Event that delivers itself to an untyped listener object.
 */
package util;

public interface ListenerEvent {
    void dispatchTo(Object listener);
}
