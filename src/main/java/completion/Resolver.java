/*
 * Single-method hook that runs a task with a completer and returns a string.
 */
package completion;

public interface Resolver {
    String invokeTask(Completer taskCallback);
}
