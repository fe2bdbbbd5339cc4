package transition;

public final class TransitionBackends {

    public static final TransitionBackend platform = new PlatformTransitions();
}
