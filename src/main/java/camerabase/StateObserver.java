/*
 * Empty marker interface with no methods, serving only as a type.
 */
package camerabase;

public interface StateObserver {
}
