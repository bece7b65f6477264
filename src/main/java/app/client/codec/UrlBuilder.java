/*
 * Builds request URLs from the client configuration. Package-update and services-address-query
 * requests use the public protocol and port. All other requests use the service protocol and port.
 * Both use the same host and base path, and the URI path is appended at the end.
 */
package app.client.codec;

import java.net.MalformedURLException;
import java.net.URL;

import app.client.config.ApiClientConfig;
import app.client.request.BaseRequest;
import kl.cds.api.client.logic.constant.ApisURI;
import kl.cds.api.client.logic.constant.Protocol;

/**
 * 请求地址构造。
 */
public class UrlBuilder {
    /**
     * 构造公共服务请求基础地址。
     * @param apiClientConfig 配置接口内容
     */
    private static String buildPublicBaseUrl(ApiClientConfig apiClientConfig) {
        return String.format("%s://%s:%s/%s", apiClientConfig.getPublicServiceProtocol().name().toUpperCase(),
            apiClientConfig.getServiceHost(), apiClientConfig.getPublicServicePort(), apiClientConfig.getServiceBasePath());
    }

    /**
     * 构造请求地址。
     * @param apiClientConfig 接口对象
     * @param request 请求对象
     */
    public static URL buildUrl(ApiClientConfig apiClientConfig, BaseRequest request)
            throws MalformedURLException {
        return new URL(buildUrlString(apiClientConfig, request));
    }

    /**
     * 构造业务服务请求基础地址。
     * @param apiClientConfig 配置接口内容
     */
    private static String buildServiceBaseUrl(ApiClientConfig apiClientConfig) {
        String protocolStr;
        // Any service protocol other than HTTP, including non-HTTP ones, produces an HTTPS scheme.
        if (!apiClientConfig.getServiceProtocol().name().equals(Protocol.HTTP.name())) {
            protocolStr = "HTTPS";
        } else {
            protocolStr = "HTTP";
        }
        return String.format("%s://%s:%s/%s", protocolStr, apiClientConfig.getServiceHost(),
            apiClientConfig.getServicePort(), apiClientConfig.getServiceBasePath());
    }

    /**
     * 构造请求地址。
     * @param apiClientConfig 配置接口内容
     * @param request 请求对象
     */
    public static String buildUrlString(ApiClientConfig apiClientConfig, BaseRequest request) {
        ApisURI uri = request.getUri();
        String urlPrefix;
        // This public/service split matches the routing in CdsApiClientImpl.dispatch, so both
        // always agree on which endpoint a URI uses.
        if (uri == ApisURI.SOFT_PACKAGE_UPDATE || uri == ApisURI.SERVICES_ADDRESS_QUERY) {
            urlPrefix = buildPublicBaseUrl(apiClientConfig);
        } else {
            urlPrefix = buildServiceBaseUrl(apiClientConfig);
        }
        // The parts are joined with no separator. A base of ".../api" plus a URI of "/x" gives
        // ".../api/x", so any slash between them must come from those values.
        return new StringBuilder().append(urlPrefix).append(uri.getUri()).toString();
    }
}
