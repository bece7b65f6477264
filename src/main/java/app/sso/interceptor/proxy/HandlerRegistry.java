package app.sso.interceptor.proxy;

import java.util.Hashtable;
import java.util.Map;

import app.net.signing.AbstractSigner;
import app.net.signing.DisabledSigner;
import app.net.signing.EmptySigner;
import app.net.signing.GetRequestSigner;

import okhttp3.Request;

/**
 * Singleton registry mapping a path fragment to the signer used for matching requests.
 */
public class HandlerRegistry
{
    private static HandlerRegistry instance;
    /**
     * Static and shared by every caller. Hashtable keeps single operations synchronized across
     * threads.
     */
    private static Hashtable<String, AbstractSigner> handlers = new Hashtable<>();

    private HandlerRegistry() {
    }

    public static synchronized HandlerRegistry getInstance() {
        if (instance == null) {
            instance = new HandlerRegistry();
        }
        return instance;
    }

    /**
     * Applies the first signer whose key occurs anywhere in the request's URL text. Hashtable
     * order is unspecified, so when keys overlap the choice is arbitrary. An empty key matches
     * every request.
     */
    public Request applyHandler(Request request)
    {
        for (Map.Entry<String, AbstractSigner> entry : handlers.entrySet()) {
            if (request.url().toString().contains(entry.getKey())) {
                AbstractSigner handler =  entry.getValue();
                request = handler.signIfEnabled(request);
                break;
            }
        }

        return request;
    }

    /**
     * The first registration for a holder wins. Later configs with the same holder, even of
     * another type, are ignored.
     */
    public void register(RequestConfig config) {
        if (!handlers.containsKey(config.getHolder())) {
            AbstractSigner target;
            // 1 = POST, 2 = DELETE, anything else = GET
            switch (config.getType()) {
                // Unknown types fall through to the same signer as 0.
                default:
                case 0:
                    target = new GetRequestSigner(config, this);
                    break;

                case 1:
                    target = new DisabledSigner(config, this);
                    break;

                case 2:
                    target = new EmptySigner(config, this);
                    break;
            }

            handlers.put(config.getHolder(), target);
        }
    }
}
