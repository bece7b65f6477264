/*
 * Signer with a sign that yields null. With keys present, signIfEnabled returns null; without
 * keys, it returns the original request.
 */
package app.net.signing;

import app.sso.interceptor.proxy.HandlerRegistry;
import app.sso.interceptor.proxy.RequestConfig;
import okhttp3.Request;

public class EmptySigner extends AbstractSigner {

    public EmptySigner(RequestConfig config, HandlerRegistry chain) {
        super(config, chain);
    }

    @Override
    protected Request sign(Request req) {
        return null;
    }
}
