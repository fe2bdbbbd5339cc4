/*
 * Holds one use-case config, fixed at construction and exposed by a getter.
 */
package base;

public class UseCase {
    private final UseCaseConfig config;

    public UseCase(UseCaseConfig config) {
        this.config = config;
    }

    public UseCaseConfig getConfig() {
        return config;
    }
}
