package link;

public class Connection {

    public Connection parent;
    public Object state;
    public boolean closed;
    public Object listener;
}
