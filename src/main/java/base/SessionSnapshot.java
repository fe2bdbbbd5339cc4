/*
 * Empty class with no fields or methods, serving only as a type.
 */
package base;

public class SessionSnapshot {
}
