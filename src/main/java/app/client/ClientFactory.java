/*
 * Validates that a configuration is given and wraps it in a CdsApiClientImpl, the only client
 * implementation built here; the new client keeps that configuration for every later request.
 */
package app.client;

import app.client.config.ApiClientConfig;
import app.client.impl.CdsApiClient;
import app.client.impl.CdsApiClientImpl;
import app.monitor.Preconditions;

/**
 * 客户端创建工厂。
 * create <code>CdsApiClient</code>
 */
public class ClientFactory {
    /**
     * create
     * @param apiClientCfg 网络通信的参数的配置，请参考<code>ApiClientConfig</code>
     * @return CdsApiClient
     */
    public static CdsApiClient create(ApiClientConfig apiClientCfg) {
        Preconditions.checkNotNull(apiClientCfg,"apiClientCfg");
        return new CdsApiClientImpl(apiClientCfg);
    }
}
