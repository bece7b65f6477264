/*
 * Holds the final outcome of identity authentication as three strings: a user id, an
 * authentication token and its validity. The constructor sets all three together, and each can
 * later be replaced through its setter.
 */
package kl.cds.android.sdk.bean;

/**
 * 身份认证最终结果
 */
public class AuthFinalResults {
    private String uid ;
    private String auth_token ;
    /**
     * The validity is kept as text exactly as given; nothing here parses it or checks expiry.
     */
    private String auth_token_validity ;

    public AuthFinalResults(String uid, String auth_token, String auth_token_validity) {
        this.uid = uid;
        this.auth_token = auth_token;
        this.auth_token_validity = auth_token_validity;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getAuth_token_validity() {
        return auth_token_validity;
    }

    public String getUid() {
        return uid;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setAuth_token_validity(String auth_token_validity) {
        this.auth_token_validity = auth_token_validity;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
