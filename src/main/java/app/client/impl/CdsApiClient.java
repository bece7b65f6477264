package app.client.impl;

import java.util.Map;

import app.client.config.ApiClientConfig;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * 传输客户端接口。将请求参数提交给服务，并将应答转换为结果对象。
 */
public interface CdsApiClient {

    /**
     * 以 json 格式发送 map 参数，结果解析为 map
     * @param jsonInput json请求map
     * @param apisUri apis请求
     * @return Map<String, Object>
     */
    Map<String, Object> sendJson(Map<String, Object> jsonInput, ApisURI apisUri);

    /**
     * 以二进制流发送字节数组参数，结果解析为 map
     * @param reqBody 请求参数
     * @param apisUri apis请求协议
     * @return Map<String, Object>
     */
    Map<String, Object> sendBytes(byte[] reqBody, ApisURI apisUri);

    /**
     * 以二进制流请求发送 map 参数，结果为字节数组
     * @param jsonInput json请求map
     * @param apisUri apis请求
     * @return byte[]
     */
    byte[] sendForBytes(Map<String, Object> jsonInput, ApisURI apisUri);

    /**
     * get getApiClientCfg
     * @return ApiClientConfig
     */
    ApiClientConfig getApiClientCfg();

}
