package transition;

public interface TransitionBackend {
}
