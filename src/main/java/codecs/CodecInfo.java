/*
 * Describes a codec by its mime type and set of supported codec strings.
 */
package codecs;

import media.TrackFormat;
import java.util.Set;

public final class CodecInfo {
    public final String mimeType;
    public final Set<String> supportedCodecs;

    public CodecInfo(String mimeType, Set<String> supportedCodecs) {
        this.mimeType = mimeType;
        this.supportedCodecs = supportedCodecs;
    }

    public boolean isFormatSupported(TrackFormat f, boolean strict) {
        // A format without a codecs string passes only in non-strict mode; otherwise it needs an
        // exact set match.
        return f.codecs == null ? !strict : supportedCodecs.contains(f.codecs);
    }
}
