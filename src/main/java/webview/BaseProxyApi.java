/*
 * Base for the proxy API classes; it stores the registrar each subclass was built with.
 */
package webview;

public abstract class BaseProxyApi {
    public final ApiRegistrar registrar;

    protected BaseProxyApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
