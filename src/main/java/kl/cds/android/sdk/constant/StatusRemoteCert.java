/*
 * Enumerates certificate status codes with captions and converts a numeric id back to a constant.
 * Per the class doc, ids from 1000 to 1999 are application states and ids from 2000 to 2999 are
 * certificate states. The ids -2 and -1 stand for unregistered and logged out.
 */
package kl.cds.android.sdk.constant;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;

/**
 * <p>
 * Desc: 证书状态:<br/>
 *       1000<=id<2000: 申请状态，包括审核待审核或拒绝<br/>
 *       2000<=id<3000: 证书状态(包括其以前状态)<br/>
 * </p>
 */
public enum StatusRemoteCert {
    UNREGISTERED(-2,"未注册"),
    LOGOUT(-1,"已注销"),

    REGISTER2REVIEW(1000,"申请待审核"),
    ISSUE_REFUSED(1001,"申请审核未通过"),
    TOBE_ISSUE(1002,"待发证"),
    ISSUED(2000,"已发证"),
    UPDATE2REVIEW(2001,"更新待审核"),
    TOBE_UPDATE(2002,"待更新"),
    /**
     * Deprecated constants are still matched by valueOf(int), so the ids 2003 and 2004 are still
     * accepted.
     */
    @Deprecated
    POSTPONE2REVIEW(2003,"延期待审核"),
    @Deprecated
    TOBE_POSTPONE(2004,"待延期"),
    FREEZED(2005,"已冻结"),
    CERT_REVOKED(2006,"证书已废除"),
    REAPPLY2REVIEW(2007,"重发待审核"),
    TOBE_RECOVER(2008,"待恢复"),
    TOBE_REISSUE(2009, "待重发"),
    FREEZE2REVIEW(2010,"冻结待审核"),
    TOBE_FREEZE(2011,"待冻结"),
    UNFREEZE2REVIEW(2012,"解冻待审核"),
    TOBE_UNFREEZE(2013,"待解冻"),
    KEYUPDATE2REVIEW(2014,"密钥更新待审核"),
    TOBE_KEYUPDATE(2015,"待更新密钥"),
    RECOVER2REVIEW(2016,"恢复待审核"),
    REVOKED2REVIEW(2017, "废除待审核"),
    REVOKED2REVIEW2(2018, "冻结废除待审核"),
    TOBE_REVOKED(2019, "待废除"),
    /**
     * No constant has id 2020, so valueOf(2020) throws.
     */
    FREEZED2REVOKED(2021, "冻结待废除"),


    /**
     * These lock states use the same ids, 2022 to 2024, as the matching StatusDevice constants.
     */
    UNLOCK2REVIEW(2022,"解锁待审核"),
    TOBE_UNLOCKED(2023,"待解锁"),
    LOCKED(2024,"已锁定")
    ;

    private int id;
    private String caption;

    StatusRemoteCert(int id, String caption){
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
     * Linear search over values(). An unknown id such as 2020 throws CdsSdkException with
     * LOCAL_CERT_STATE_ERROR rather than returning null.
     */
    public static StatusRemoteCert valueOf(int id) throws CdsSdkException {
        for (StatusRemoteCert item:values()){
            if (item.id == id){
                return item;
            }
        }
        throw new CdsSdkException(
                ImplCdsSdkErrorCode.LOCAL_CERT_STATE_ERROR,
                "证书状态异常，不是标准的证书状态.enum.id="+id);
    }

}
