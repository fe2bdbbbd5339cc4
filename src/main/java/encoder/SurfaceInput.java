/*
 * Empty class with no fields or methods.
 */
package encoder;

public class SurfaceInput {
}
