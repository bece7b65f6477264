/*
 * Holds the authentication request policy: auth type, password type and release time, all as
 * strings, with a toString that prints all three.
 */
package kl.cds.android.sdk.bean.policy;

/**
 * 用户认证请求策略
 */
    public class AuthPolicy {
    public String auth_type;
    public String auth_pwd_type;
    public String release_time;

    @Override
    public String toString() {
        return "AuthPolicy{" +
                "auth_type='" + auth_type + '\'' +
                ", auth_pwd_type='" + auth_pwd_type + '\'' +
                ", release_time='" + release_time + '\'' +
                '}';
    }
}
