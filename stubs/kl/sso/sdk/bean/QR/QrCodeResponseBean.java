// Stand-in for the GA SSO SDK's QR service answer: {code ("0" = success), message, data}.
package kl.sso.sdk.bean.QR;

public class QrCodeResponseBean {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
