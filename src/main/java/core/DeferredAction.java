/*
 * Single-method callback for work that is run later through execute.
 */
package core;

public interface DeferredAction {

    void execute();

}
