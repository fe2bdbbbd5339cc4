/*
 * Marker interface with no methods; AudioStreamSource keys its listener executors by it.
 */
package app;

public interface StreamListener {
}
