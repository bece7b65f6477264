/*
 * Base for the network stubs, caching the facade and the shared client and user config it exposes.
 */
package kl.cds.android.sdk.impl.apiStub;

import app.client.impl.CdsApiClient;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.impl.CdsSdkExImpl;

public class AbstractApi {
    //证书服务端系统的调用入口
    protected CdsApiClient networkOperator;
    protected CdsSdkExImpl cdsSdkEx;

    //用户信息配置：初始化的配置参数(让平台知道你是谁)
    protected UserInfoCfg userInfoCfg;

    //构造方法
    public AbstractApi(CdsSdkExImpl cdsSdkEx) {
        // Reads from the facade, so both values must already be set when a subclass is
        // constructed.
        this.cdsSdkEx = cdsSdkEx;
        userInfoCfg = cdsSdkEx.getUserInfoCfg();
        networkOperator = cdsSdkEx.getNetworkOperator();
    }

}
