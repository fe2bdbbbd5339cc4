/*
 * Marker interface declaring no methods; implementers need supply nothing.
 */
package output;

public interface SurfaceOutputListener {
}
