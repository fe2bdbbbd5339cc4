/*
 * Wraps the options bundle holding a preview's settings.
 */
package cameracore;

public class PreviewConfig {
    public final OptionsBundle config;

    public PreviewConfig(OptionsBundle config) {
        this.config = config;
    }
}
