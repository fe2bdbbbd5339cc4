/*
 * Mutable holder of a peer id and its Controller.
 */
package link;

public class LinkState {

    public String peerId;
    public Controller controller;
}
