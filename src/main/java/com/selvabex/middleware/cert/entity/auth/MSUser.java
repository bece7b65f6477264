/*
 * Plain holder for a user's ID card number, signing certificate and telephone number, each read
 * and written through a getter and setter with no checks.
 */
package com.selvabex.middleware.cert.entity.auth;

public class MSUser {

    private String idCard;
    private String signCert;
    private String telephone;

    public String getIdCard() {
        return idCard;
    }

    public String getSignCert() {
        return signCert;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setSignCert(String signCert) {
        this.signCert = signCert;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
