// Stand-in for the GA SSO SDK's QR login calls against the SSO server address the app set.
package kl.sso.sdk.util;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kl.sso.sdk.bean.QR.QrCodeResponseBean;

public final class QrApiUtil {
    private QrApiUtil() {
    }

    /** Logs the QR's session in with the signature over its random. */
    public static QrCodeResponseBean QRCodeLogin(String url, String signature) throws IOException {
        return SsoHttp.post(url, "qr/login", form("signature", signature), QrCodeResponseBean.class);
    }

    public static QrCodeResponseBean QRCodeVerify(String url, String qr) throws IOException {
        return SsoHttp.post(url, "qr/verify", form("qr", qr), QrCodeResponseBean.class);
    }

    public static QrCodeResponseBean QRGetMobileCode(String url, String mobile) throws IOException {
        return SsoHttp.post(url, "qr/mobileCode", form("mobile", mobile), QrCodeResponseBean.class);
    }

    public static QrCodeResponseBean QRVerifyMobileCode(String url, String mobile, String code) throws IOException {
        Map<String, String> f = form("mobile", mobile);
        f.put("code", code);
        return SsoHttp.post(url, "qr/verifyMobileCode", f, QrCodeResponseBean.class);
    }

    private static Map<String, String> form(String key, String value) {
        Map<String, String> f = new LinkedHashMap<>();
        f.put(key, value);
        return f;
    }
}
