package app.client.config;

import kl.cds.api.client.logic.constant.Protocol;

/**
 * Cds 客户端参数：
 * 1. 服务地址。
 * 2. 协议类型。
 * 3. 建立网络连接 和读取 数据的 超时时间。
 */
public interface ApiClientConfig {

    /**
     * get PublicServiceProtocol
     * @return PublicServiceProtocol
     */
    Protocol getPublicServiceProtocol();

    /**
     * get PublicServicePort
     * @return PublicServicePort
     */
    String getPublicServicePort();

    /**
     * get getServiceProtocol
     * @return ServiceProtocol
     */
    Protocol getServiceProtocol();

    /**
     * get ServiceHost
     * @return ServiceHost
     */
    String getServiceHost();

    /**
     * set ServiceHost
     * @param host host
     */
    void setServiceHost(String host);

    /**
     * set ServicePort
     * @param port port
     */
    void setServicePort(String port);

    /**
     * get ServicePort
     * @return ServicePort
     */
    String getServicePort();

    /**
     * 服务应用场景路径。
     * @return ServiceBasePath
     */
    String getServiceBasePath();
    /**
     * 建立连接的超时时间。
     * @return ConnectTimeOut
     */
    int getConnectTimeOut();
    /**
     * 读取数据超时时间。
     * @return ReadTimeOut
     */
    int getReadTimeOut();
    
    /**
     * 获取 cipheredPskId
     * @return String
     */
    String getCipheredPskId();
}
