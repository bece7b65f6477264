/*
 * Holds a status code and a message. It does not extend SsoResponse, so code defaults to zero, not
 * 20000.
 */
package app.sso.model;

public class ApiResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
