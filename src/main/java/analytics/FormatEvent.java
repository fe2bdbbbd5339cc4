/*
 * Immutable holder grouping an event stamp, a track format, decoder reuse info and an integer
 * flag. All fields are public and final, set once in the constructor.
 */
package analytics;

import media.TrackFormat;
import player.DecoderReuseInfo;

public final class FormatEvent {

    public final EventStamp time;
    public final TrackFormat format;
    public final DecoderReuseInfo reuse;
    public final int flag;

    public FormatEvent(EventStamp time, TrackFormat format, DecoderReuseInfo reuse, int flag) {
        this.time = time;
        this.format = format;
        this.reuse = reuse;
        this.flag = flag;
    }
}
