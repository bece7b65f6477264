// Stand-in for the GA SSO SDK's service ticket answer.
package kl.sso.sdk.beanGA;

public class ResponseSTBean {
    private String code;
    private String message;
    private String st;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSt() {
        return st;
    }
}
