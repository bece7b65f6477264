// Stand-in for the GA SSO SDK's QR login content (kl.sso.sdk, vendor SDK not on Maven Central):
// the JSON a login QR code carries (Base64): the system's name and address and the random to sign.
package kl.sso.sdk.bean.QR;

public class QRCodeBean {
    private String sysName;
    private String sysUrl;
    private String random;

    public String getSysName() {
        return sysName;
    }

    public String getSysUrl() {
        return sysUrl;
    }

    public String getRandom() {
        return random;
    }
}
