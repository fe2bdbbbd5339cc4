/*
 * Holds a fresh MutableOptionsBundle for building a configuration.
 */
package imaging;

import cameracore.MutableOptionsBundle;

public class ConfigBuilder {
    public final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

    public ConfigBuilder(int kind) {
    }
}
