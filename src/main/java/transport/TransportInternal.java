/*
 * Marker interface declaring no methods, implemented by TransportRuntime.
 */
package transport;

public interface TransportInternal {
}
