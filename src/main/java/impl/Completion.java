/*
 * Holds a volatile success flag that can be read across threads.
 */
package impl;

public class Completion {

    public volatile boolean succeeded;

    public Completion(boolean succeeded) {
        this.succeeded = succeeded;
    }

}
