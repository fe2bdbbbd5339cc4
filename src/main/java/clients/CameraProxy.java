/*
 * Empty class declaring no fields or methods of its own.
 */
package clients;

public class CameraProxy {
}
