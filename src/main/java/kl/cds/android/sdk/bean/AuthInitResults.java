/*
 * Carries the result of starting identity authentication: a textual response and the captcha as
 * raw bytes.
 */
package kl.cds.android.sdk.bean;

/**
 * 身份认证初始化
 */
public class AuthInitResults {
    private String auth_response;
    private byte[] captcha_code;

    public AuthInitResults(String auth_response, byte[] captcha_code) {
        this.auth_response = auth_response;
        this.captcha_code = captcha_code;
    }

    public String getAuth_response() {
        return auth_response;
    }

    public byte[] getCaptcha_code() {
        // Returns the stored array itself, so a caller who changes its bytes changes this object's
        // captcha too.
        return captcha_code;
    }

    public void setAuth_response(String auth_response) {
        this.auth_response = auth_response;
    }

    public void setCaptcha_code(byte[] captcha_code) {
        this.captcha_code = captcha_code;
    }
}
