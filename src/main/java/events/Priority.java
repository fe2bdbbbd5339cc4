/*
 * Priority levels; DEFAULT is the only constant.
 */
package events;

public enum Priority {
    DEFAULT
}
