/*
 * Callback that receives integer event codes.
 */
package encoder;

public interface EncoderCallback {

    void onEvent(int event);

}
