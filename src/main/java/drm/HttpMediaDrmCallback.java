/*
 * Holds the license URL, whether to force it, an HTTP data source factory and extra request
 * properties to send with key requests.
 */
package drm;

import datasource.HttpDataSourceFactory;
import java.util.HashMap;
import java.util.Map;

public class HttpMediaDrmCallback {
    public final String licenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpDataSourceFactory factory;
    /**
     * The map holds one value per property name.
     */
    public final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String licenseUrl, boolean forceDefaultLicenseUrl, HttpDataSourceFactory factory) {
        this.licenseUrl = licenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.factory = factory;
    }

    /**
     * Setting the same name again replaces its earlier value.
     */
    public void setKeyRequestProperty(String name, String value) {
        keyRequestProperties.put(name, value);
    }
}
