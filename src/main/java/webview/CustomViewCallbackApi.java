/*
 * Proxy API subclass that adds nothing beyond keeping its registrar.
 */
package webview;

public final class CustomViewCallbackApi extends BaseProxyApi {
    public CustomViewCallbackApi(ApiRegistrar registrar) {
        super(registrar);
    }
}
