/*
 * Immutable wrapper around one integer setting value.
 */
package datasource;

public class LoadErrorPolicy {
    public final int value;

    public LoadErrorPolicy(int value) {
        this.value = value;
    }
}
