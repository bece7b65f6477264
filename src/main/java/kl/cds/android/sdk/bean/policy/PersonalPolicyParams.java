/*
 * Describes what a device search found, for fetching a user's personalized policy. Each
 * application holds containers, and each container holds one CertInfo with signing and encryption
 * certificates and public keys as strings. The selected application and container are recorded
 * alongside.
 */
package kl.cds.android.sdk.bean.policy;

import java.util.List;

/**
 * Description :获取用户个性化策略 相关的Bean
 */


public class PersonalPolicyParams {
    public String mid;
    public String selected_app;//使用的应用
    public String selected_con;//使用的容器
    public List<DevApplication> apps;//搜索到开发包下的应用

    public static class CertInfo {
        public String sign_cert;
        public String sign_cert_public_key;
        public String enc_cert;
        public String enc_cert_public_key;
    }
    public static class DevContainer {
        public String  con_name;//容器名称
        public CertInfo con_cert_info;//该容器中包含的证书信息
    }

    public static class DevApplication {
        public String app_name;//应用名称
        public List<DevContainer> cons;//搜索到应用下的容器
    }

}
