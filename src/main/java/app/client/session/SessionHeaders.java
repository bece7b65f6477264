package app.client.session;

/**
 * 会话请求头参数：版本、令牌与 Cookie
 */
public class SessionHeaders {
    /**
     * Process-wide state shared by every request: values are copied into each request's headers at
     * construction, so a later setToken or setCookie affects only requests built afterwards.
     */
    private static String version = "2.2";
    private static String token = "";
    private static String cookie = "";

    /**
     * get version
     * @return version
     */
    public static String getVersion() {
        return version;
    }

    /**
     * set token
     * @param newToken newToken
     */
    public static void setToken(String newToken) {
        // No locking; a request built concurrently may see the old or the new token.
        token = newToken;
    }

    /**
     * get token
     * @return token
     */
    public static String getToken() {
        return token;
    }

    /**
     * set cookie
     * @param newCookie newCookie
     */
    public static void setCookie(String newCookie) {
        cookie = newCookie;
    }

    /**
     * get cookie
     * @return cookie
     */
    public static String getCookie() {
        return cookie;
    }
}
