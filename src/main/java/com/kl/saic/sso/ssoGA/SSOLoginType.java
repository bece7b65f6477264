/*
 * Maps SSO_getTGT's integer type to a login mode and the key sent to the server. Only PKCS7, id 0
 * with key "pkcs7", is handled there.
 */
package com.kl.saic.sso.ssoGA;

public enum SSOLoginType {
    PKCS7(0,"pkcs7"),
    cert(1,"cert"),
    passwd(2,"usr_password"),
    BAD_TYPE(-1,"不支持的类型");

    private int type_id;
    private String tyep_key;
    SSOLoginType(int type_id,String tyep_key){
        this.type_id = type_id;
        this.tyep_key = tyep_key;
    }
    public int getType_id(){
        return type_id;
    }

    public String getTyep_key() {
        return tyep_key;
    }

    /**
     * Unmatched ids such as 5 return BAD_TYPE, the only constant with id -1.
     */
    public static SSOLoginType valueof(int type_id){
        for (SSOLoginType i: SSOLoginType.values()) {
            if(i.getType_id() == type_id){
                return i;
            }
        }
        return BAD_TYPE;
    }
}
