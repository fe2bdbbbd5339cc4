/*
 * Returns "audio/eac3" as fallback for "audio/eac3-joc" samples and null for any other type.
 */
package codecs;

import media.TrackFormat;

public final class CodecSelector {
    public static String alternativeMimeType(TrackFormat f) {
        return "audio/eac3-joc".equals(f.sampleMimeType) ? "audio/eac3" : null;
    }
}
