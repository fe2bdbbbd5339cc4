/*
 * Media item carrying a local configuration, which in turn carries a DRM configuration. Both
 * references are stored as given and may be null.
 */
package media;

public class MediaItem {
    public final LocalConfiguration localConfiguration;

    public MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final class LocalConfiguration {
        public final DrmConfiguration drmConfiguration;

        public LocalConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
        }
    }
}
