/*
 * Empty class with no fields or methods of its own.
 */
package collections;

public class ScopeSet {
}
