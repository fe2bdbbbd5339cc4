/*
 * Immutable wrapper that holds the ProviderLoader for a found provider.
 */
package fontprovider;

public final class ProviderHandle {

    public final ProviderLoader loader;

    public ProviderHandle(ProviderLoader loader) {
        this.loader = loader;
    }
}
