/*
 * Proxy API subclass that adds nothing beyond keeping its registrar.
 */
package webview;

public final class ObjectApi extends BaseProxyApi {
    public ObjectApi(ApiRegistrar registrar) {
        super(registrar);
    }
}
