/*
 * Certificate update policies keyed by an int id, with three lookups by id: a boolean check, a
 * lookup of the constant, and a lookup of its caption.
 */
package kl.cds.android.sdk.constant;

/**
 * Desc: 证书更新策略:包括主题更新、延期和密钥更新
 */
public enum TypeUpdate {
    SUBJECT_UPDATE(300,"证书主题更新"),                      //主题更新
    @Deprecated
    POSTPONE_UPDATE(301,"证书延期"),                        //延期
    /**
     * No constant has id 302, so every lookup here treats 302 as unknown.
     */
    KEYPAIR_POSTPONE(303,"证书密钥更新"),                    //更新密钥
    ;

    private int id;
    private String caption;
    TypeUpdate(int id, String caption){
        this.id=id;
        this.caption=caption;
    }

    public static boolean isValidPolicy(int policyId){
        for (TypeUpdate item:values()){
            if (item.id== policyId){
                return true;
            }
        }
        return false;
    }
    public static TypeUpdate valueOfEnum(int id){
        for (TypeUpdate item:values()){
            if (item.id == id){
                return item;
            }
        }
        throw new IllegalArgumentException("No enum constant "+TypeUpdate.class.getCanonicalName()+".enum.id="+id);
    }

    public String getCaption() {
        return caption;
    }
    public int getId() {
        return id;
    }
    /**
     * Overloads the built-in valueOf(String) but returns the caption, not the constant; for 303 it
     * gives the caption of KEYPAIR_POSTPONE. Unknown ids throw IllegalArgumentException, whereas
     * isValidPolicy returns false for them.
     */
    public static String valueOf(int policyId){
        for (TypeUpdate item:values()){
            if (item.id == policyId){
                return item.caption;
            }
        }
        throw new IllegalArgumentException("No enum constant "+TypeUpdate.class.getCanonicalName()+".enum.id="+policyId);
    }

}
