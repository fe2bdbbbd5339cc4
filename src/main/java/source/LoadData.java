/*
 * Empty value type passed along with load events.
 */
package source;

public final class LoadData {
}
