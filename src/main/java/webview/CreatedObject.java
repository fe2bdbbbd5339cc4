/*
 * Holder that records which ProxyApiImpl produced this object.
 */
package webview;

public final class CreatedObject {
    public final ProxyApiImpl api;

    public CreatedObject(ProxyApiImpl api) {
        this.api = api;
    }
}
