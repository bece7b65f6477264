/*
 * Runnable that checks whether the local SSL proxy answers on port 8081. If it does not and a
 * certificate is present, it downloads the SSL policy, parses it and asks the observer's proxy
 * manager to restart the proxy with it. Every failure in that chain is caught and logged at debug
 * level.
 */
package com.kl.saic.sso.ssoJW.helper;

import app.logger.LiteSdkLog;

import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.LiteCertSSOImpl;
import com.kl.saic.sso.ssoJW.bean.CertApp;
import com.kl.saic.sso.ssoJW.bean.Policy;
import com.kl.saic.sso.ssoJW.helper.policy.PolicyParseHelper;

import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.constant.TypePolicy;

class ProxyStartTask implements Runnable {

    final ProxyStatusManager.ApplicationObserver observer;

    ProxyStartTask(ProxyStatusManager.ApplicationObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            if (ProxyStatusManager.getProxyStateLocal(8081)) {
                LiteSdkLog.debug("SSLProxy work well!");
            } else {
                if (LiteCertSSOImpl.mPinManager.checkCertExist(false)) {
                    Map<String, Object> rop = LiteCertSSOImpl.ismf.sdk.downloadPolicy(null, TypePolicy.E_SSL);
                    Map<TypePolicy, Policy> mMapPolicy = PolicyParseHelper.getPolicyMap(rop);
                    List<CertApp> lstAppsOri = PolicyParseHelper.getCertAppsFromPolicy(mMapPolicy);
                    Policy sslPolicy = mMapPolicy.get(TypePolicy.E_SSL);
                    // The policy content is converted by getUTF8Name and prefixed with an HTTP
                    // status line before being passed on; a missing SSL entry throws here and ends
                    // in the catch below.
                    String policy = "HTTP/1.1 200 OK\n" + PolicyParseHelper.getUTF8Name(sslPolicy.getPolicy_content());

                    // Only the first app parsed from the policy is used; an empty list throws and
                    // is logged like any other failure.
                    observer.proxyManager.tryRestartProxy(policy, lstAppsOri.get(0));
                } else {
                    LiteSdkLog.warn("don't try start proxy without cert!");
                }
            }
        } catch (Throwable e) {
            LiteSdkLog.debug("SSLSTATE GroundListener try control app failed error="
                    + CheckKit.getStringFromThrow(e));
        }
    }
}
