/*
 * Callback that accepts one key and value pair.
 */
package impl;

public interface EntryConsumer {

    void accept(Object key, Object value);

}
