/*
 * Single-method callback that sends a reply object back.
 */
package channel;

public interface Reply {
    void reply(Object reply);
}
