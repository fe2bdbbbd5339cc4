/*
 * Concrete proxy API that only stores its registrar; CreatedObject refers back to it.
 */
package webview;

public final class ProxyApiImpl extends BaseProxyApi {
    public ProxyApiImpl(ApiRegistrar registrar) {
        super(registrar);
    }
}
