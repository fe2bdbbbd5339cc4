/*
 * Supplies a shared default MediaDrmProvider instance with no behavior of its own.
 */
package drmsession;

import drmprovider.MediaDrmProvider;

public class MediaDrmProviders {
    public static final MediaDrmProvider DEFAULT_PROVIDER = new MediaDrmProvider() {
    };
}
