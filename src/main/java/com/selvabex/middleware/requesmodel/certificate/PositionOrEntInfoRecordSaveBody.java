/*
 * Request body for saving a post or enterprise information record. The constructor fixes the
 * account, operation type and certificate type and sets the bound device id to
 * AppConstants.caName. For certificate types that CertUtils.isEnterpriseType does not treat as
 * enterprise types, it also copies the employee ID card number and name from the static
 * UserSession.userBaseInfo. The enterprise fields and the legal representative stay null until
 * their setters are called. Only setCertType, setUserIdCard and setUserRealName return this; the
 * other setters are void and cannot be chained.
 */
package com.selvabex.middleware.requesmodel.certificate;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.CertUtils;

public class PositionOrEntInfoRecordSaveBody {
    //用户标识
    private String accountsId;
    //设备绑定id
    private String certBindDeviceId;
    //证书业务类型
    private String certType;
    //法人姓名
    private String faren;
    //操作类型
    private String operateType;
    //企业号
    private String orgPublicAccount;
    //企业名
    private String orgRealName;
    //岗位号（统一信用代码）
    private String orgSocialCode;
    //员工身份证号
    private String userIdCard;
    //员工名称
    private String userRealName;


    /**
     * For non-enterprise types, UserSession.userBaseInfo must already be set, because calling
     * getIdCard on null throws NullPointerException. For enterprise types, the user fields stay
     * null.
     */
    public PositionOrEntInfoRecordSaveBody(String accountsId, String operateType, String certType) {
        this.accountsId = accountsId;
        this.operateType = operateType;
        this.certType = certType;
        setCertBindDeviceId(AppConstants.caName);
        if (!CertUtils.isEnterpriseType(certType)) {
            // ID card first, then name, both taken from the same session object at construction
            // time and not refreshed afterwards.
            setUserIdCard(UserSession.userBaseInfo.getIdCard());
            setUserRealName(UserSession.userBaseInfo.getRealName());
        }
    }

    public String getAccountsId() {
        return accountsId;
    }

    public String getCertBindDeviceId() {
        return certBindDeviceId;
    }

    public String getCertType() {
        return certType;
    }

    public String getFaren() {
        return faren;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOrgPublicAccount() {
        return orgPublicAccount;
    }

    public String getOrgRealName() {
        return orgRealName;
    }

    public String getOrgSocialCode() {
        return orgSocialCode;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setAccountsId(String accountsId) {
        this.accountsId = accountsId;
    }

    public void setCertBindDeviceId(String certBindDeviceId) {
        this.certBindDeviceId = certBindDeviceId;
    }

    /**
     * Changing the type after construction does not re-run the enterprise check, so the user
     * fields keep whatever the constructor put in them.
     */
    public PositionOrEntInfoRecordSaveBody setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOrgPublicAccount(String orgPublicAccount) {
        this.orgPublicAccount = orgPublicAccount;
    }

    public void setOrgRealName(String orgRealName) {
        this.orgRealName = orgRealName;
    }

    public void setOrgSocialCode(String orgSocialCode) {
        this.orgSocialCode = orgSocialCode;
    }

    /**
     * Overwrites the value copied from the session, or fills it for enterprise types where the
     * constructor left it null.
     */
    public PositionOrEntInfoRecordSaveBody setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
        return this;
    }

    public PositionOrEntInfoRecordSaveBody setUserRealName(String userRealName) {
        this.userRealName = userRealName;
        return this;
    }
}
