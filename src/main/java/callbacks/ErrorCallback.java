/*
 * Receives completion with an error code and a description string.
 */
package callbacks;

public interface ErrorCallback {
    void complete(String code, String description);
}
