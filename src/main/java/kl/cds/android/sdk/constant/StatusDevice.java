/*
 * Maps numeric device status codes to named states with captions. valueOf(int) finds the constant
 * for an id by a linear search over the constants.
 */
package kl.cds.android.sdk.constant;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;

public enum StatusDevice {

    UNREGISTERED(-2,"未注册"),
    LOGOUT(-1,"已注销"),
    REGISTER2REVIEW(1000,"注册待审核"),
    REFUSED(1001,"审核已拒绝"),
    REGISTERED(2000,"已注册"),
    UNLOCK2REVIEW(2022,"解锁待审核"),
    TOBE_UNLOCKED(2023,"待解锁"),
    LOCKED(2024,"已锁定"),
    LOCKED2REVIEW(2025,"锁定待审核"),
    TOBE_LOCKED(2026,"待锁定")
    ;

    private int id;
    private String caption;

    StatusDevice(int id, String caption){
        this.id=id;
        this.caption=caption;
    }

    public String getCaption() {
        return caption;
    }

    public int getId() {
        return id;
    }
    /**
     * Overloads the built-in valueOf(String). An id with no matching constant, for example 3000,
     * raises CdsSdkException with LOCAL_SERVER_CSP_STATE_ERROR instead of returning null.
     */
    public static StatusDevice valueOf(int id) throws CdsSdkException {
        for (StatusDevice item:values()){
            if (item.id == id){
                return item;
            }
        }
        throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_SERVER_CSP_STATE_ERROR, "服务器介质状态异常: server terminal id = "+id);
    }
}
