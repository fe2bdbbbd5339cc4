/*
 * Tracks a codec, its format and its input, plus a volatile integer state that the methods move
 * between fixed values.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class MediaEncoder {

    /**
     * The field is volatile so state changes made on one thread are seen on others.
     */
    public volatile int state = 1;
    public final String tag;
    public Object input;
    public MediaCodec codec;
    public boolean skipFlush;
    public boolean flushed;
    public MediaFormat format;

    public MediaEncoder(String tag, MediaCodec codec, MediaFormat format, Object input) {
        this.tag = tag;
        this.codec = codec;
        this.format = format;
        this.input = input;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The codec is released before state becomes 8, which is the value resetState checks so it
     * does not configure a released codec.
     */
    public void releaseNow() {
        codec.release();
        state = 8;
    }

    public void resetState() {
        if (state != 8) {
            // The codec is reconfigured as an encoder from the stored format, with no surface or
            // crypto.
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
    }

    /**
     * start runs first, so if it throws, flushed and state keep their old values.
     */
    public void restart() {
        codec.start();
        flushed = false;
        state = 2;
    }

    public void pause() {
        state = 3;
    }

}
