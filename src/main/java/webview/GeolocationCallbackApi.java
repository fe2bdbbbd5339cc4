/*
 * Proxy API subclass that adds nothing beyond keeping its registrar.
 */
package webview;

public final class GeolocationCallbackApi extends BaseProxyApi {
    public GeolocationCallbackApi(ApiRegistrar registrar) {
        super(registrar);
    }
}
