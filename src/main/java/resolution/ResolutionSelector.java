/*
 * Empty type with no fields or behaviour.
 */
package resolution;

public class ResolutionSelector {
}
