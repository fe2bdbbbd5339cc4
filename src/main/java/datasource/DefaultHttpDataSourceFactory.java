/*
 * HttpDataSourceFactory implementation that only carries a mutable user agent string.
 */
package datasource;

public class DefaultHttpDataSourceFactory implements HttpDataSourceFactory {
    public String userAgent;
}
