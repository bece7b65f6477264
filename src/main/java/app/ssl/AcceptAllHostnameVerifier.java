/*
 * Instances come from TrustAllManager.allowAllHostnames. Every verify call fetches the current
 * HttpsURLConnection default verifier, so a later change of that default applies.
 */
package app.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// 主机名验证器（使用系统默认校验）
final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
