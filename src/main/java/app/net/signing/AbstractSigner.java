/*
 * Base for request signers, holding a RequestConfig and a HandlerRegistry. signIfEnabled returns
 * the request untouched when config.isHasKeys() is false, and otherwise returns whatever the
 * subclass's sign produces.
 */
package app.net.signing;

import app.sso.interceptor.Marker;
import app.sso.interceptor.proxy.HandlerRegistry;
import app.sso.interceptor.proxy.RequestConfig;
import okhttp3.Request;

public abstract class AbstractSigner implements Marker {
    protected HandlerRegistry chain;
    protected RequestConfig config;

    protected abstract Request sign(Request req);

    public AbstractSigner(RequestConfig config, HandlerRegistry chain) {
        this.config = config;
        this.chain = chain;
    }

    public Request signIfEnabled(Request req) {
        if (!config.isHasKeys()) return req;
        return sign(req);
    }
}
