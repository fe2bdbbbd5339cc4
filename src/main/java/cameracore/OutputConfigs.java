/*
 * Rejects preview configs whose target or app target rotation option lies outside 0 to 3.
 */
package cameracore;

public class OutputConfigs {
    public static void validateConfig(PreviewConfig c) {
        for (String key : new String[] {ImageOutputOptions.TARGET_ROTATION, ImageOutputOptions.APP_TARGET_ROTATION}) {
            Integer rotation = (Integer) c.config.retrieveOption(key, null);
            // Missing keys pass, and 0 through 3 pass, so 4 or -1 throws.
            if (rotation != null && (rotation < 0 || rotation > 3)) {
                throw new IllegalArgumentException("Invalid rotation: " + rotation);
            }
        }
    }
}
