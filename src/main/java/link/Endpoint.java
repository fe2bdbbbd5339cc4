/*
 * Immutable pair of an index and a Track.
 */
package link;

public final class Endpoint {

    private final int index;
    private final Track track;

    public Endpoint(int index, Track track) {
        this.index = index;
        this.track = track;
    }

    public Track track() {
        return track;
    }

    public int index() {
        return index;
    }
}
