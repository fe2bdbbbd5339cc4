/*
 * Immutable pairing of a microsecond timestamp with a sample byte array, stored uncopied.
 */
package subtitles;

public final class SubtitleSample {
    public final long timeUs;
    public final byte[] data;

    public SubtitleSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
