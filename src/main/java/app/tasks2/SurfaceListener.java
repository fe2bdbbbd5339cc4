/*
 * Empty marker interface with no declared methods, used only as a type.
 */
package app.tasks2;

public interface SurfaceListener {
}
