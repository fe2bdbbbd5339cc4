/*
 * Marker interface declaring no methods; any class may implement it.
 */
package sink;

public interface FrameSink {
}
