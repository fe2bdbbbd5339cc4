/*
 * Owns a single TrackTable.
 */
package link;

public class Registry {

    public final TrackTable table = new TrackTable();
}
