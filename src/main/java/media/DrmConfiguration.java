/*
 * Immutable value object for a DRM setup: license URI and headers, scheme UUID, forced session
 * track types, playback flags and an optional key set id, with value-based equality.
 */
package media;

import android.net.Uri;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class DrmConfiguration {
    public final Uri licenseUri;
    public final boolean forceDefaultLicenseUri;
    public final HeaderMap licenseRequestHeaders;
    public final UUID scheme;
    public final List<Integer> forcedSessionTrackTypes;
    public final boolean playClearContentWithoutKey;
    public final boolean multiSession;
    /**
     * The array is stored as given, not copied, so the caller can still change its contents.
     */
    public final byte[] keySetId;

    public DrmConfiguration(Uri licenseUri, boolean forceDefaultLicenseUri, HeaderMap licenseRequestHeaders, UUID scheme,
            List<Integer> forcedSessionTrackTypes, boolean playClearContentWithoutKey, boolean multiSession, byte[] keySetId) {
        this.licenseUri = licenseUri;
        this.forceDefaultLicenseUri = forceDefaultLicenseUri;
        this.licenseRequestHeaders = licenseRequestHeaders;
        this.scheme = scheme;
        this.forcedSessionTrackTypes = forcedSessionTrackTypes;
        this.playClearContentWithoutKey = playClearContentWithoutKey;
        this.multiSession = multiSession;
        this.keySetId = keySetId;
    }

    @Override
    public boolean equals(Object o) {
        // Subclass instances can also be equal, since instanceof accepts them.
        if (!(o instanceof DrmConfiguration)) {
            return false;
        }
        DrmConfiguration other = (DrmConfiguration) o;
        // keySetId is compared by content with Arrays.equals, because Objects.equals on arrays
        // would compare identity.
        return Objects.equals(licenseUri, other.licenseUri) && forceDefaultLicenseUri == other.forceDefaultLicenseUri
                && Objects.equals(licenseRequestHeaders, other.licenseRequestHeaders) && Objects.equals(scheme, other.scheme)
                && Objects.equals(forcedSessionTrackTypes, other.forcedSessionTrackTypes)
                && playClearContentWithoutKey == other.playClearContentWithoutKey && multiSession == other.multiSession
                && Arrays.equals(keySetId, other.keySetId);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array by content to stay consistent with equals; a null array
        // hashes to 0.
        return Objects.hash(licenseUri, forceDefaultLicenseUri, licenseRequestHeaders, scheme, forcedSessionTrackTypes,
                playClearContentWithoutKey, multiSession, Arrays.hashCode(keySetId));
    }
}
