/*
 * Keeps a reference to one MediaEncoder and has no behavior of its own.
 */
package encoder;

public class EncoderCallbackRelay {

    public final MediaEncoder encoder;

    public EncoderCallbackRelay(MediaEncoder encoder) {
        this.encoder = encoder;
    }

}
