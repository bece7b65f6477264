package app.net.transport;

import app.client.config.ApiClientConfig;
import app.client.request.BaseRequest;
import kl.cds.api.client.logic.exception.CommonErrorCode;

import java.util.Map;

/**
 * Transport for the TLS-PSK protocol (HTTPS_TLS_PSK). The pre-shared key behind the configured
 * ciphered PSK id is not available to this build, so every request is refused as an unsupported
 * protocol.
 */
public class PublicPskDispatcher implements Transport {
    private ApiClientConfig config;

    public PublicPskDispatcher(ApiClientConfig apiClientCfg) {
        this.config = apiClientCfg;
    }

    public Map<String, Object> execute(BaseRequest req, Map<String, Object> reqMsg) {
        // Same refusal as PskDispatcher. The only difference is that the detail names the public
        // service protocol rather than the service protocol.
        throw CommonErrorCode.UNSUPPORTED_PROTOCOL.withDetail("protocol:" + config.getPublicServiceProtocol().name() + ", no pre-shared key");
    }
}
