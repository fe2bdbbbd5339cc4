package display;

/**
 * Marker type for display listeners.
 */
public interface DisplayListener {
}
