/*
 * Holds the four values needed to register a user's certificate and renders them as a SOAP 1.2
 * request whose body carries a JSON object for the UA_ReFreshUserInfo operation. Callers fill the
 * fields through the setters first, then call xmlLJSoapStr to get the request text.
 */
package com.selvabex.middleware.cert.entity.auth;

public class LvJRegisterCert {
    private String userName;
    private String idNo;
    private String certSerNo;
    private String cert;

    public String getUserName() {
        return userName;
    }

    public String getCertSerNo() {
        return certSerNo;
    }

    public String getCert() {
        return cert;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCertSerNo(String certSerNo) {
        this.certSerNo = certSerNo;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * 将用户注册所需要的参数生成xml文件
     */
    public String xmlLJSoapStr() {
        // Builds the envelope by plain string concatenation. USERNAME is filled from idNo,
        // REALNAME from userName, X509 from cert and IDNUMBER from certSerNo, while FROMOPERTYPE,
        // IP, GROUPNAME and PORT are fixed. Values are inserted as they are, so an unset field
        // appears as the literal text null.
        return "<?xml version=\"1.0\" encoding=\"gbk\"?>" +
                "<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">" +
                "<soap12:Body>" +
                "<UA_ReFreshUserInfo xmlns=\"http://UPDA.org/\">" +
                "<sUserInfo>" +
                "{\"FROMOPERTYPE\" : 0," +
                "\"USERNAME\" : \"" + getIdNo() + "\"," +
                "\"REALNAME\" : \"" + getUserName() + "\"," +
                "\"IP\" : \"" + "10.11.49.158" + "\"," +
                "\"GROUPNAME\" : \"" + "手机盾安卓" + "\"," +
                "\"X509\" : \"" + getCert() + "\"," +
                "\"IDNUMBER\" : \"" + getCertSerNo() + "\"," +
                "\"PORT\" : 8881" +
                "}" +
                "</sUserInfo>" +
                "</UA_ReFreshUserInfo>" +
                "</soap12:Body>" +
                "</soap12:Envelope>";
    }
}
