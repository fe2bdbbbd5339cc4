/*
 * Holds one mutable flag, precaptureStarted, false until something sets it.
 */
package camera;

public final class AeModeOverride {
    public boolean precaptureStarted;
}
