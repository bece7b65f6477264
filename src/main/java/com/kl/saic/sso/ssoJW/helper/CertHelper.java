/*
 * Holds a lazily created singleton alongside a static SDK handle that every getInstance call
 * refreshes from SmfSdkFactory. revokeLocalCert reads the server-side certificate state and,
 * depending on it, revokes the certificate first or goes straight to key regeneration. It then
 * generates a fresh key pair on the context's device and clears the stored cid.
 */
package com.kl.saic.sso.ssoJW.helper;

import com.kl.saic.SmfSdkFactory;
import com.kl.saic.constant.Settings;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.LiteCertSSOImpl;

import app.logger.LiteSdkLog;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.constant.AsymmAlgorithm;

public class CertHelper {

    private static CertHelper mInstance;
    private static ISMFImpl ismf;

    public static synchronized CertHelper getInstance() {
        if (mInstance == null) {
            mInstance = new CertHelper();
        }
        // Reassigned on every call and shared by all users of the singleton. If the factory
        // returns a different type, the cast throws ClassCastException.
        ismf = (ISMFImpl) SmfSdkFactory.getSdk(false);
        return mInstance;
    }

    private void revokeLocalCert(){
        try {
            StatusRemoteCert statusRemoteCert = ismf.sdk.queryCertState();
            // The context's device is bound to the SDK before any certificate operation runs on
            // it.
            ismf.sdk.devStub.setJDevice(LiteCertSSOImpl.smfCtx.jDevice);
            StatusRemoteCert statusRemoteLocal = statusRemoteCert;
            switch (statusRemoteLocal) {
                case ISSUED:
                    // Order matters here: the unlock returns the seal serial that resetPin needs,
                    // and the PIN is reset to INIT_PIN and verified before the revoke calls run.
                    ismf.sdk.applyUnlockCert();
                    String sealSerial = ismf.sdk.unlockCert();
                    ismf.sdk.resetPin(sealSerial, Settings.INIT_PIN);
                    ismf.sdk.verifyPIN(Settings.INIT_PIN);

                    ismf.sdk.applyRevokeCert();
                    ismf.sdk.certStub.revokeCertCore();

                    LiteSdkLog.warn("revoke cert by revokeCore success!");
                    break;
                // An already revoked certificate skips straight to key regeneration.
                case CERT_REVOKED:
                    // 已吊销，只需重新生成密钥对
                    break;
                default:
                    // Any other state returns before key generation, leaving the keys and cid
                    // untouched.
                    return;
            }

            // The asymmetric algorithm and key length both come from the context's certificate
            // type.
            AsymmAlgorithm symAlgorithm = AsymmAlgorithm.valueOfByCommonName(LiteCertSSOImpl.smfCtx.certType.cert_type_key_asymm_algo);
            new JDeviceEnroll(LiteCertSSOImpl.smfCtx.jDevice).genKeyPair(symAlgorithm, LiteCertSSOImpl.smfCtx.certType.cert_type_key_bit_length);

            //清空cid
            ismf.sdk.getUserInfoCfg().setCid("");
        } catch (Throwable th) {
            // Any Throwable is logged and swallowed. Steps after the failing call do not run, and
            // the caller gets no signal.
            LiteSdkLog.error(CheckKit.getStringFromThrow(th)+"");
        }
    }
}
