/*
 * A request whose body is JSON; it adds a JSON Content-Type to the base headers and logs the
 * masked headers each time they are read.
 */
package app.client.request;

import java.util.Map;

import app.security.util.CdsLog;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * Json请求
 */
public class JsonRequest extends BaseRequest {
    /**
     * Constructor
     * @param apisUri apisName
     */
    public JsonRequest(ApisURI apisUri) {
        super(apisUri);
        // This runs after the base constructor has filled the shared map, so it adds to the
        // session headers without replacing them.
        headers.put("Content-Type", "application/json");
    }

    @Override
    public ApisURI getUri() {
        return apisUri;
    }

    @Override
    public Map<String, Object> getHeaders() {
        // Each call logs the headers again. dispatch calls it once per request.
        CdsLog.info(formatHeaders(headers));
        return headers;
    }
}
