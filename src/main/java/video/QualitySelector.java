/*
 * Type with no members. MediaSpec keeps a reference to one.
 */
package video;

public class QualitySelector {
}
