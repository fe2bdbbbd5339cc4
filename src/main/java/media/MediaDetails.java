/*
 * Empty value type passed to listeners when media details change.
 */
package media;

public final class MediaDetails {
}
