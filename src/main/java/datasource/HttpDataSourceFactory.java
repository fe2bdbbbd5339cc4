/*
 * Marker interface with no methods, used as a factory type.
 */
package datasource;

public interface HttpDataSourceFactory {
}
