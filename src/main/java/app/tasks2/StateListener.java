/*
 * Empty marker interface declaring no methods, serving purely as a type.
 */
package app.tasks2;

public interface StateListener {
}
