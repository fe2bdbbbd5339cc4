/*
 * Empty parameter type with no fields or behaviour.
 */
package selection;

public final class SelectionParameters {
}
