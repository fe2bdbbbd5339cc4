/*
 * Single-method callback receiving the result reply as an Object.
 */
package channel;

public interface ReplyHandler {
    void onResult(Object reply);
}
