/*
 * Immutable holder of a single string identifier exposed through getId.
 */
package base;

public class UseCaseConfig {
    private final String id;

    public UseCaseConfig(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
