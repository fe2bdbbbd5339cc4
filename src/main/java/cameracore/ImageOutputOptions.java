/*
 * String keys for image output options in an options bundle; OutputConfigs reads the two rotation
 * keys.
 */
package cameracore;

public class ImageOutputOptions {
    public static final String TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    public static final String APP_TARGET_ROTATION = "camerax.core.imageOutput.appTargetRotation";
    public static final String RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";
}
