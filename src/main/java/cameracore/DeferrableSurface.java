/*
 * Empty class used only as the surface type in output configs.
 */
package cameracore;

public class DeferrableSurface {
}
