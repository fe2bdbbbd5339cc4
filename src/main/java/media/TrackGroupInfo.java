/*
 * Group of track formats whose length field is fixed to the array's size at construction.
 */
package media;

public final class TrackGroupInfo {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroupInfo(TrackFormat... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
