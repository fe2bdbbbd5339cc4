/*
 * Immutable URL parts, with a toString that rebuilds the text form.
 */
package httpcore;

public final class HttpUrl {
    public final String scheme;
    public final String host;
    public final int port;
    public final String path;
    public final String query;

    public HttpUrl(String scheme, String host, int port, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
    }

    @Override
    public String toString() {
        // The port is left out when it matches the scheme default, 443 for https and 80 otherwise;
        // http on 8080 prints :8080 after the host.
        boolean defaultPort = port == (scheme.equals("https") ? 443 : 80);
        // A null query adds nothing, so no trailing question mark appears.
        return scheme + "://" + host + (defaultPort ? "" : ":" + port) + path + (query == null ? "" : "?" + query);
    }
}
