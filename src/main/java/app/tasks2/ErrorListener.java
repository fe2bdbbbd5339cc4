/*
 * Empty marker interface with no methods, serving only as a type.
 */
package app.tasks2;

public interface ErrorListener {
}
