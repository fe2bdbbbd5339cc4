/*
 * Immutable media specification holding an optional bitrate and aspect ratio, a quality selector
 * and audio settings. builder() returns a GenericBuilder with audio settings already filled in.
 */
package video;

import android.util.Range;

import builders.GenericBuilder;

public class MediaSpec {
    public final Integer bitrate;
    public final Integer aspectRatio;
    public final QualitySelector qualitySelector;
    public final AudioSettings audioSpec;

    public MediaSpec(Integer bitrate, Integer aspectRatio, QualitySelector qualitySelector, AudioSettings audioSpec) {
        this.bitrate = bitrate;
        this.aspectRatio = aspectRatio;
        this.qualitySelector = qualitySelector;
        this.audioSpec = audioSpec;
    }

    public static GenericBuilder builder() {
        GenericBuilder builder = new GenericBuilder();
        // Default audio has bitrate and sample-rate ranges of 0 to Integer.MAX_VALUE, source
        // format and source of -1, and one channel.
        builder.audioSpec = new AudioSettings(new Range<>(0, Integer.MAX_VALUE), -1, -1, new Range<>(0, Integer.MAX_VALUE), 1);
        return builder;
    }
}
