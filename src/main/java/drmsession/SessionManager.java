/*
 * Empty interface with a shared UNSUPPORTED instance that adds nothing.
 */
package drmsession;

public interface SessionManager {
    SessionManager UNSUPPORTED = new SessionManager() {
    };
}
