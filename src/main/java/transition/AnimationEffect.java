/*
 * Animation effect whose Info wrapper, created once in the constructor, keeps a reference to the
 * given transition operation.
 */
package transition;

public class AnimationEffect {

    public final Info info;

    public AnimationEffect(TransitionOperation operation) {
        info = new Info(operation);
    }

    public static final class Info {

        public final TransitionOperation operation;

        public Info(TransitionOperation operation) {
            this.operation = operation;
        }
    }
}
