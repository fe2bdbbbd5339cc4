/*
 * Consumer that writes one integer into a GenericBuilder. Kind 0 sets bitrate and any other kind
 * sets aspectRatio.
 */
package video;

import builders.GenericBuilder;

import java.util.function.Consumer;

public class VideoSpecUpdate implements Consumer<GenericBuilder> {
    public final int value;
    public final int kind;

    public VideoSpecUpdate(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(GenericBuilder b) {
        // For example, new VideoSpecUpdate(5, 1) sets aspectRatio to 5 and leaves bitrate alone.
        if (kind == 0) {
            b.bitrate = value;
        } else {
            b.aspectRatio = value;
        }
    }
}
