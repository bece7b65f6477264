/*
 * Records a certificate push that failed so it can be sent again. The request body is kept as
 * JSON, which CertPushHelper.pushFailedCerts parses back into a request body. The record also
 * holds the owner's ID card number and the trusted-server number that CertPushObserver uses to
 * delete the record after a successful push.
 */
package com.selvabex.middleware.database.pushcert;

import app.common.util.GsonUtil;

import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;

/**
 * 推送失败的证书
 */

public class CertPushFailedSQLEntity {

    private String certPushToWanBanBodyJson;//推送证书给核心的请求体封装数据，请求失败要进行再推送

    private String loginUserIdCardNo;/*该证书对应的登录人的身份证号*/

    private String certTrustServerNum;//证书由哪个可信服务器签发的

    public String getCertPushToWanBanBodyJson() {
        return certPushToWanBanBodyJson;
    }

    public String getCertTrustServerNum() {
        return certTrustServerNum;
    }

    public String getLoginUserIdCardNo() {
        return loginUserIdCardNo;
    }

    /**
     * Serializes the body and copies its trust server number in one step, so calling
     * setCertTrustServerNum afterwards overrides that copy. A null body throws when its number is
     * read.
     */
    public CertPushFailedSQLEntity setCertPushToWanBanBodyJson(CertPushToWanBanBody certPushToWanBanBody) {
        this.certPushToWanBanBodyJson = GsonUtil.toJson(certPushToWanBanBody);
        this.certTrustServerNum = certPushToWanBanBody.getCertTrustServerNum();
        return this;
    }

    public CertPushFailedSQLEntity setCertTrustServerNum(String certTrustServerNum) {
        this.certTrustServerNum = certTrustServerNum;
        return this;
    }

    public CertPushFailedSQLEntity setLoginUserIdCardNo(String loginUserIdCardNo) {
        this.loginUserIdCardNo = loginUserIdCardNo;
        return this;
    }

    @Override
    public String toString() {
        // Prints all three fields; the body appears as its stored JSON text.
        return "CertPushFailedSQLEntity{" +
                "certPushToWanBanBodyJson='" + certPushToWanBanBodyJson + '\'' +
                ", loginUserIdCardNo='" + loginUserIdCardNo + '\'' +
                ", certTrustServerNum='" + certTrustServerNum + '\'' +
                '}';
    }
}
