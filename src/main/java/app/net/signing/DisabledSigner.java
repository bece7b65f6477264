/*
 * Signer whose sign returns null, so signIfEnabled returns null when keys are configured and the
 * original request when they are not.
 */
package app.net.signing;

import app.sso.interceptor.proxy.HandlerRegistry;
import app.sso.interceptor.proxy.RequestConfig;
import okhttp3.Request;

public class DisabledSigner extends AbstractSigner {

    public DisabledSigner(RequestConfig config, HandlerRegistry chain) {
        super(config, chain);
    }

    @Override
    protected Request sign(Request req) {
        return null;
    }
}
