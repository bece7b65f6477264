/*
 * Plain mutable holder with a getter and setter for each of seven fields, with no validation.
 * Unset strings stay null and unset numbers stay zero.
 */
package app.bean;

public class LoginBean {

    private String url;
    private String message;
    private int statusCode;
    private String account;
    private int retryCount;
    private String signature;
    private long expireTime;

    /**
     * getUrl and setUrl read and write the account field, while getAccount and setAccount use the
     * url field. Each property round-trips through its own pair, but inside the class its value
     * sits in the field of the other name.
     */
    public String getUrl() {
        return account;
    }

    public void setStatusCode(int status_code) {
        this.statusCode = status_code;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setUrl(String url) {
        this.account = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setRetryCount(int retry_count) {
        this.retryCount = retry_count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccount(String account) {
        this.url = account;
    }

    public String getAccount() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
