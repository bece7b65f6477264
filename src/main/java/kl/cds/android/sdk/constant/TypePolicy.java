/*
 * Policy kinds keyed by string ids whose first digit groups them: 1xx global, 2xx with the P
 * prefix, 6xx with the E prefix, 7xx with the D prefix. valueOfEnum maps an id string back to a
 * constant, and toString prints both the id and the caption.
 */
package kl.cds.android.sdk.constant;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import lombok.SneakyThrows;

/**
 * Desc: 策略管理
 */
public enum TypePolicy {
    //全局服务
    G_TRUSTEDSITE("100","信任站点"),
    G_CERTCHAINS("101","证书链"),
    G_AUTH("102","认证策略"),
    G_DEVICE_TYPE("103","介质类型"),
    G_SKS("104","SKS地址"),

    P_CERT_TYPE("200","证书类型"),
    P_DEVICE_MANAGE("201","介质管理策略"),
    P_CERT_MANAGE("202","证书管理策略"),

    E_VPN("600","VPN策略"),
    E_SSL("601","SSL策略"),
    E_SSL_EX_INFO("602","代理扩展信息策略"),

    D_PC_SCRIPT("700","PC客户端业务脚本策略"),
    D_ENV_RESTORE("701","环境检查修复策略"),
    ;

    private String id;
    private String caption;
    TypePolicy(String id, String caption){
        this.id=id;
        this.caption=caption;
    }

    @SneakyThrows
    public static TypePolicy valueOfEnum(String policyId){
            for (TypePolicy item:values()){
                if (item.id.equals(policyId)){
                    return item;
                }
            }
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_NO_POLICY_ENUM_ERROR, "No enum constant "+TypePolicy.class.getCanonicalName()+".enum.id="+policyId);
    }

    public String getCaption() {
        return caption;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "TypePolicy{" +
                "id='" + id + '\'' +
                ", caption='" + caption + '\'' +
                '}';
    }
}
