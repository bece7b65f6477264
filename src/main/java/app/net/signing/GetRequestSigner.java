/*
 * Signer whose sign prints a line to standard output and returns the same Request object.
 * signIfEnabled reaches it only when the config reports keys.
 */
package app.net.signing;

import app.sso.interceptor.proxy.HandlerRegistry;
import app.sso.interceptor.proxy.RequestConfig;
import okhttp3.Request;

public class GetRequestSigner extends AbstractSigner {
    public GetRequestSigner(RequestConfig config, HandlerRegistry chain) {
        super(config, chain);
    }

    @Override
    protected Request sign(Request req) {

        System.out.println("sign a get request");

        this.config.getKeys();
        req.url();

        return req;
    }
}
