package codecs;

import media.TrackFormat;
import java.util.regex.Pattern;

public final class CodecSelector {
    public static final Pattern profilePattern = Pattern.compile("^\\D?(\\d+)$");

    public static String alternativeMimeType(TrackFormat f) {
        return "audio/eac3-joc".equals(f.sampleMimeType) ? "audio/eac3" : null;
    }
}
