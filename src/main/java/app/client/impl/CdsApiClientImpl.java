/*
 * Sends requests to the service by wrapping each call in a JsonRequest or OctetStreamRequest and
 * routing it by URI and configured protocol. Package-update and services-address-query requests go
 * to the public transports. All other requests go to the service transports. HTTP and HTTPS use
 * the HTTP transport clients, and any other protocol uses the PSK dispatchers. Byte payloads
 * travel in maps keyed by the URI string in both directions.
 */
package app.client.impl;

import app.client.config.ApiClientConfig;
import app.net.transport.HttpTransportClient;
import app.net.transport.PskDispatcher;
import app.net.transport.PublicHttpTransportClient;
import app.net.transport.PublicPskDispatcher;
import app.client.request.BaseRequest;
import app.client.request.JsonRequest;
import app.client.request.OctetStreamRequest;
import app.monitor.PerfTracer;

import java.util.HashMap;
import java.util.Map;

import kl.cds.api.client.logic.constant.ApisURI;

/**
 * 传输客户端实现。根据配置的协议将请求分发给对应的传输实现。
 */
public class CdsApiClientImpl implements CdsApiClient {

    /**
     * This configuration is shared by every transport that dispatch creates, and its host and port
     * are read each time a transport is built.
     */
    private ApiClientConfig config;

    /**
     * Constructor
     * @param apiClientConfig 使用的配置信息
     */
    public CdsApiClientImpl(ApiClientConfig apiClientConfig) {
        this.config = apiClientConfig;
    }

    /**
     * 根据配置信息选择请求分发协议
     * @param request 请求包含请求头、uri
     * @param jsonOrMapInput json对象或map对象
     * @return Map或者json结果
     */
    private Map<String, Object> dispatch(BaseRequest request, Map<String, Object> jsonOrMapInput) {
        // Calling getHeaders also writes the masked headers to the log. The value is the URI's
        // request type, set in BaseRequest.
        String reqType = (String)request.getHeaders().get("CDS-REQ-TYPE");
        PerfTracer.getInstance().recordSpan(3,"start_"+reqType);
        // This routing mirrors UrlBuilder.buildUrlString, so the transport and the address always
        // agree on public versus service.
        if (request.getUri().equals(ApisURI.SOFT_PACKAGE_UPDATE) || request.getUri().equals(ApisURI.SERVICES_ADDRESS_QUERY)) {
            switch (config.getPublicServiceProtocol()) {
                case HTTP:
                case HTTPS:
                	// The end span is recorded before execute runs, so the traced interval covers
                	// only the header read and the routing.
                	PerfTracer.getInstance().recordSpan(3,"end_"+reqType);
                    return new PublicHttpTransportClient(config).execute(request, jsonOrMapInput);
                default:
                	PerfTracer.getInstance().recordSpan(3,"end_"+reqType);
                    return new PublicPskDispatcher(config).execute(request, jsonOrMapInput);
            }
        } else {
            switch (config.getServiceProtocol()) {
			case HTTP:
			case HTTPS:
				PerfTracer.getInstance().recordSpan(3,"end_"+reqType);
				// A new transport object is created for each call, so transports keep no state
				// between requests.
				return new HttpTransportClient(config).execute(request, jsonOrMapInput);
			default:
			    PerfTracer.getInstance().recordSpan(3,"end_"+reqType);
				return new PskDispatcher(config).execute(request, jsonOrMapInput);
		}
        }
    }

    @Override
    public Map<String, Object> sendJson(Map<String, Object> jsonInput, ApisURI apisUri) {
        return dispatch(new JsonRequest(apisUri), jsonInput);
    }

    @Override
    public Map<String, Object> sendBytes(byte[] reqBody, ApisURI apisUri){
        Map<String, Object> reqBodyMap = new HashMap<String, Object>();
        // Using the URI string as the key matches where ResponseCodec.encodeRequest looks for
        // log-upload bytes.
        reqBodyMap.put(apisUri.getUri(), reqBody);
        return dispatch(new OctetStreamRequest(apisUri), reqBodyMap);
    }

    @Override
    public byte[] sendForBytes(Map<String, Object> jsonInput, ApisURI apisUri) {
        // This reads the raw bytes that decodeResponse stores under the URI string. When the
        // response body is empty, the map is empty and the result is null.
        return (byte[]) dispatch(new OctetStreamRequest(apisUri), jsonInput).get(apisUri.getUri());
    }

    @Override
    public ApiClientConfig getApiClientCfg() {
        return config;
    }
}
