/*
 * A request whose body is raw binary; it adds an octet-stream Content-Type to the base headers and
 * logs the masked headers each time they are read.
 */
package app.client.request;

import java.util.Map;

import app.security.util.CdsLog;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * 二进制流请求
 */
public class OctetStreamRequest extends BaseRequest {
    /**
     * Constructor
     * @param apisUri apis请求
     */
    public OctetStreamRequest(ApisURI apisUri) {
        super(apisUri);
        // This runs after the base constructor, so it only adds Content-Type. sendBytes and
        // sendForBytes build this type of request.
        headers.put("Content-Type", "application/octet-stream");
    }

    @Override
    public ApisURI getUri() {
        return apisUri;
    }

    @Override
    public Map<String, Object> getHeaders() {
        // This returns the mutable map itself, not a copy, so callers see and share changes.
        CdsLog.info(formatHeaders(headers));
        return headers;
    }
}
