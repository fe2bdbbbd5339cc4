/*
 * Mutable link node with a parent, state, closed flag and error listener.
 */
package link;

import java.util.function.Consumer;

public class Connection {

    public Connection parent;
    public Object state;
    public boolean closed;
    public Consumer<Exception> listener;
}
