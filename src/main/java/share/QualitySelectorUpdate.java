/*
 * Builder step that sets its quality selector on each GenericBuilder it is applied to, overwriting
 * any earlier value.
 */
package share;

import builders.GenericBuilder;

import java.util.function.Consumer;

public class QualitySelectorUpdate implements Consumer<GenericBuilder> {
    public final video.QualitySelector selector;

    public QualitySelectorUpdate(int kind, video.QualitySelector selector) {
        this.selector = selector;
    }

    @Override
    public void accept(GenericBuilder b) {
        b.qualitySelector = selector;
    }
}
