/*
 * Terminal status codes with captions. Unlike StatusDevice, the locked state is 3000, and there
 * are no lock review states.
 */
package kl.cds.android.sdk.constant;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;

public enum StatusTerminal {

    UNREGISTERED(-2,"未注册"),
    LOGOUT(-1,"已注销"),
    REGISTER2REVIEW(1000,"注册待审核"),
    REFUSED(1001,"审核已拒绝"),
    REGISTERED(2000,"已注册"),
    LOCKED(3000,"已锁定")
    ;

    private int id;
    private String caption;

    StatusTerminal(int id, String caption){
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
     * Linear search by id. An unmatched id, for example 2024, throws CdsSdkException with
     * LOCAL_SERVER_TERM_STATE_ERROR.
     */
    public static StatusTerminal valueOf(int id) throws CdsSdkException {
        for (StatusTerminal item:values()){
            if (item.id == id){
                return item;
            }
        }
        throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_SERVER_TERM_STATE_ERROR, "服务器终端状态异常: server terminal id = "+id);
    }
}
