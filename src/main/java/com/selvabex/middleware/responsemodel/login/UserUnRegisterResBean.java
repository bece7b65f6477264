/*
 * Carries the result of an unregister check, an existing certificate type code and whether
 * unrevoked certificates remain; both setters return this so values can be set in one chained
 * expression.
 */
package com.selvabex.middleware.responsemodel.login;

public class UserUnRegisterResBean {
    private String existCertTypeCode;
    private boolean isExistUnRevokeCerts;

    public String getExistCertTypeCode() {
        return existCertTypeCode;
    }

    public boolean isExistUnRevokeCerts() {
        return isExistUnRevokeCerts;
    }

    public UserUnRegisterResBean setExistCertTypeCode(String existCertTypeCode) {
        this.existCertTypeCode = existCertTypeCode;
        return this;
    }

    public UserUnRegisterResBean setExistUnRevokeCerts(boolean existUnRevokeCerts) {
        isExistUnRevokeCerts = existUnRevokeCerts;
        return this;
    }

}
