/*
 * Empty value type delivered through the video dimensions callback.
 */
package media;

public final class VideoDimensions {
}
