/*
 * Immutable set of audio capture parameters. Bitrate and sample rate are integer ranges; source
 * format, source and channel count are single values.
 */
package video;

import android.util.Range;

public class AudioSettings {
    public final Range<Integer> bitrate;
    public final int sourceFormat;
    public final int source;
    public final Range<Integer> sampleRate;
    public final int channelCount;

    /**
     * Boxed arguments are unboxed into int fields, so a null source format, source or channel
     * count throws NullPointerException here.
     */
    public AudioSettings(Range<Integer> bitrate, Integer sourceFormat, Integer source, Range<Integer> sampleRate, Integer channelCount) {
        this.bitrate = bitrate;
        this.sourceFormat = sourceFormat;
        this.source = source;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
