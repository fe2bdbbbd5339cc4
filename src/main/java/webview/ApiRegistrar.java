/*
 * Owns one InstanceRegistry, shared by every proxy API constructed with this registrar.
 */
package webview;

public final class ApiRegistrar {
    public final InstanceRegistry instanceRegistry = new InstanceRegistry();
}
