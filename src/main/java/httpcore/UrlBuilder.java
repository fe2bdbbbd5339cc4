/*
 * Parses an absolute http or https URL into normalized parts; build then packs them into an
 * HttpUrl.
 */
package httpcore;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class UrlBuilder {
    public String scheme;
    public String host;
    public int port;
    public String path;
    public String query;

    public void parse(HttpUrl base, String input) {
        URI uri;
        try {
            uri = new URI(input);
        } catch (URISyntaxException e) {
            // Syntax errors are rethrown as IllegalArgumentException, with the input and the
            // original cause.
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String s = uri.getScheme();
        // A missing scheme, any scheme but http or https, or a missing host is rejected; opaque
        // URIs have no host, so they never reach getRawPath.
        if (s == null || !(s.equalsIgnoreCase("http") || s.equalsIgnoreCase("https")) || uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        // Scheme and host are lowercased with Locale.ROOT so the result does not depend on the
        // device locale.
        scheme = s.toLowerCase(Locale.ROOT);
        host = uri.getHost().toLowerCase(Locale.ROOT);
        // With no explicit port, https gets 443 and http gets 80.
        port = uri.getPort() != -1 ? uri.getPort() : scheme.equals("https") ? 443 : 80;
        // An empty path becomes a slash; path and query stay percent-encoded.
        path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        query = uri.getRawQuery();
    }

    public HttpUrl build() {
        // Only scheme is checked, and parse sets it together with the other fields.
        if (scheme == null) {
            throw new IllegalStateException("scheme == null");
        }
        return new HttpUrl(scheme, host, port, path, query);
    }
}
