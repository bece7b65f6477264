package app.sso.model;

/**
 * Base of the SSO server answers: the status code, 20000 (success) until the answer sets another.
 */
public class SsoResponse {
    public int code = 20000;

    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted; nothing checks it against a known code table.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
