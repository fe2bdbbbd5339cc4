/*
 * Receives each SurfaceRequest that needs a surface supplied.
 */
package core;

public interface SurfaceProvider {
    void provideSurface(SurfaceRequest request);
}
