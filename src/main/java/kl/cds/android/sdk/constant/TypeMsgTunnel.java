/*
 * Interface message types, each pairing a key equal to the lowercased constant name with a
 * caption. There is no lookup from a key back to its constant.
 */
package kl.cds.android.sdk.constant;

/**
 * Desc: 接口消息文类型
 */
public enum TypeMsgTunnel {
    ORG("org","机构信息查询"),
    INFO_GET_TEST_USERS("info_get_test_users","获取已经注册过的终端用户信息"),
    UPLOAD_GWPOLICY_VPN("upload_gwpolicy_vpn","VPN策略上传"),
    UPLOAD_GWPOLICY_SSL("upload_gwpolicy_ssl","SSL策略上传"),
    REGISTER_USER("register_user","注册用户信息"),
    ;

    private String key;
    private String desc;
    TypeMsgTunnel(String key, String desc){
        this.key=key;
        this.desc=desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }
}
