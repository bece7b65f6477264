/*
 * Authentication types, each with a numeric id and a string key.
 */
package com.kl.saic.sso.ssoJW.bean;

public enum AuthType {
    // po7: 0    证书: 1     人脸: 2    账号和密码: 3
    PKCS7(0,"pkcs7"), cert(1,"cert"), face(2,"face"), passwd(3,"usr_password"),BAD_TYPE(-1,"不支持的类型");

    private int type_id;
    private String tyep_key;


    private AuthType(int type_id,String tyep_key)
    {
        this.type_id = type_id;
        this.tyep_key = tyep_key;
    }


    /**
     * Linear scan over values by id. An unmatched id such as 5 returns BAD_TYPE (-1) rather than
     * null, while 3 returns passwd with key usr_password.
     */
    public static AuthType valueof(int type_id){

        for (AuthType type : AuthType.values()) {
            if (type.getType_id() == type_id) {
                return type;
            }
        }
        return BAD_TYPE;
    }

    public String getTyep_key() {
        return tyep_key;
    }

    public int getType_id() {
        return type_id;
    }

}
