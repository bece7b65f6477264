/*
 * SMS verification code purposes, each with a numeric id, a CDS-side id string and a Chinese
 * label.
 */
package com.kl.saic.sso.ssoJW.bean;

/**
 * @describe 短信验证码类型
 *
 */
public enum SMSType {
    // 证书签发: 1     设备变更: 2    重置密码: 3
    CERT_ISSUE(1,"USER_ACTION","证书签发"), TERM_CHANGE(2,"TERM_CHANGE","设备变更"),
    /**
     * CERT_ISSUE uses USER_ACTION as its CDS id rather than its own name; BAD_TYPE has an empty
     * CDS id.
     */
    RESET_PASSWD(3,"RESET_PASSWD","密码重置"), DEFAULT(4,"DEFAULT","不进行业务处理"),BAD_TYPE(-1,"","不支持的类型"),;

    private int type_id;
    private String tyep_cds_id;
    private String tyep_key;


    private SMSType(int type_id, String tyep_cds_id, String tyep_key)
    {
        this.type_id = type_id;
        this.tyep_cds_id = tyep_cds_id;
        this.tyep_key = tyep_key;
    }


    /**
     * Linear scan by id. For example, 2 gives TERM_CHANGE, while 0 or 5 gives BAD_TYPE instead of
     * null.
     */
    public static SMSType valueof(int type_id){

        for (SMSType type : SMSType.values()) {
            if (type.getType_id() == type_id) {
                return type;
            }
        }
        return BAD_TYPE;
    }

    public String getTyep_cds_id() {
        return tyep_cds_id;
    }

    public String getTyep_key() {
        return tyep_key;
    }

    public int getType_id() {
        return type_id;
    }

}
