/*
 * Empty value type delivered through the listener's timed-metadata callback.
 */
package media;

public final class TimedMetadata {
}
