/*
 * Stateless class whose constructor ignores its integer kind argument.
 */
package callbacks;

public class NoOpScheduleCallback {

    public NoOpScheduleCallback(int kind) {
    }
}
