/*
 * Caches, per user id, whether a PIN was set on and verified by the SSO server and whether a local
 * certificate exists, and it asks the server or the local SMF layer only when the cache can't
 * answer. All state is static: one map from uid to PinStatus, plus the ismf and liteCertImpl
 * references, so every instance shares it. init must run before any method that reads ismf, since
 * ismf is assigned only there. Server results count code 20000 as success and are written back
 * into the map.
 */
package com.kl.saic.sso.ssoJW.helper;

import android.content.Context;

import app.sso.api.SsoApiClient;
import app.sso.model.Envelope;
import app.monitor.PerfTracer;
import app.logger.LiteSdkLog;
import app.sso.model.SsoResponse;

import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.constant.SmfError;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.LiteCertSSOImpl;

import java.util.concurrent.ConcurrentHashMap;

public class PinManager {
    private static PinManager mInstance;
    private static LiteCertSSOImpl liteCertImpl;
    private static ISMFImpl ismf;
    /**
     * Keyed by uid string; each PinStatus is created by whichever setter first writes that uid.
     */
    private static ConcurrentHashMap UID_PIN_MAP = new ConcurrentHashMap();

    public PinManager(LiteCertSSOImpl liteCertImpl2) {
        liteCertImpl = liteCertImpl2;
    }

    /**
     * Only the first call's argument builds the instance; later calls return it and ignore their
     * argument.
     */
    public static synchronized PinManager getInstance(LiteCertSSOImpl liteCertSSOImpl) {
        PinManager pinManager;
        synchronized (PinManager.class) {
            if (mInstance == null) {
                mInstance = new PinManager(liteCertSSOImpl);
            }
            pinManager = mInstance;
        }
        return pinManager;
    }

    /**
     * Copies the static ismf from LiteCertSSOImpl, so LiteCertSSOImpl.ismf must already be set
     * when this runs.
     */
    public void init(Context context, LiteCertSSOImpl liteCertImpl) {
        PinManager.liteCertImpl = liteCertImpl;
        ismf = LiteCertSSOImpl.ismf;
    }


    /**
     * For the current uid: z false lets a cached true answer without the device; z true always
     * queries the device and refreshes the cache.
     */
    public boolean checkCertExist(boolean z) throws SmfSdkException {
        String str = ismf.sdk.getUserInfoCfg().uid;
        if (!z) {
            return checkCertExist(str);
        }
        return checkCertExistLocalDev(str);
    }

    public void updatePinCode(String str, String str2) {
        if (!UID_PIN_MAP.containsKey(str)) {
            PinStatus pinStatus = new PinStatus();
            pinStatus.setPin(str2);
            UID_PIN_MAP.put(str, pinStatus);
            return;
        }
        ((PinStatus) UID_PIN_MAP.get(str)).setPin(str2);
    }

    /**
     * A uid with no entry yields false; an entry made by another setter still holds the default
     * pin "-1".
     */
    public boolean isPinSaved(String str, String str2) {
        if (UID_PIN_MAP.containsKey(str)) {
            return str2.equals(((PinStatus) UID_PIN_MAP.get(str)).getPin());
        }
        return false;
    }

    public void updateHasPinServer(String str, boolean z) {
        if (!UID_PIN_MAP.containsKey(str)) {
            PinStatus pinStatus = new PinStatus();
            pinStatus.setHasPinServer(z);
            UID_PIN_MAP.put(str, pinStatus);
            return;
        }
        ((PinStatus) UID_PIN_MAP.get(str)).setHasPinServer(z);
    }

    public boolean getLocalHasPinServerStatus(String str) {
        if (UID_PIN_MAP.containsKey(str)) {
            return ((PinStatus) UID_PIN_MAP.get(str)).hasPinServer;
        }
        return false;
    }

    /**
     * On code 20000 the pin is cached and marked server-verified, so a later checkCertPinServer
     * with that pin skips the network; other codes are only logged.
     */
    public void uploadServerPin(String str, String str2) {
        Envelope setPinCode = SsoApiClient.getInstance().fetchStatus(str, str2);
        PerfTracer.getInstance().recordSpan(1, "sso_setPinCode_after");
        if (setPinCode.getCode() == 20000) {
            updatePinCode(str, str2);
            setPinVerifiedServer(str, true);
        } else {
            LiteSdkLog.error("uploadServer pin error" + setPinCode.getTag());
        }
    }

    /**
     * A state of 0 from SMF_CertState means the certificate exists; checkNotOkStop runs before the
     * object is read, and the answer is cached for uid str.
     */
    private boolean checkCertExistLocalDev(String str) throws SmfSdkException {
        ISMFImpl iSMFImpl = ismf;
        SMFCtx sMFCtx = LiteCertSSOImpl.smfCtx;
        Result<Integer> sMF_CertState = iSMFImpl.SMF_CertState(sMFCtx, true);
        CheckKit.checkNotOkStop(sMF_CertState);
        boolean z = sMF_CertState.getObject().intValue() == 0;
        setIsLocalCertExist(str, z);
        return z;
    }

    public boolean setIsLocalCertExist(String str, boolean z) {
        if (!UID_PIN_MAP.containsKey(str)) {
            PinStatus pinStatus = new PinStatus();
            pinStatus.setLocalCertExist(z);
            UID_PIN_MAP.put(str, pinStatus);
        } else {
            ((PinStatus) UID_PIN_MAP.get(str)).setLocalCertExist(z);
        }
        return false;
    }

    /**
     * Only a cached true short-circuits; a cached false or missing entry queries the device again.
     */
    public boolean checkCertExist(String str) throws SmfSdkException {
        if (getIsLocalCertExist(str)) {
            return true;
        }
        return checkCertExistLocalDev(str);
    }

    public boolean getIsLocalCertExist(String str) {
        if (UID_PIN_MAP.containsKey(str)) {
            return ((PinStatus) UID_PIN_MAP.get(str)).localCertExist;
        }
        return false;
    }

    public boolean getIsPinVerifiedServer(String str) {
        if (UID_PIN_MAP.containsKey(str)) {
            return ((PinStatus) UID_PIN_MAP.get(str)).pinVerifiedServer;
        }
        return false;
    }

    public void setPinVerifiedServer(String str, boolean z) {
        if (!UID_PIN_MAP.containsKey(str)) {
            PinStatus pinStatus = new PinStatus();
            pinStatus.setPinVerifiedServer2(z);
            UID_PIN_MAP.put(str, pinStatus);
        } else {
            ((PinStatus) UID_PIN_MAP.get(str)).setPinVerifiedServer2(z);
        }
    }

    /**
     * Every flag starts false and pin starts as "-1" until a setter runs.
     */
    class PinStatus {
        public boolean hasPinServer = false;
        public boolean localCertExist = false;
        public String pin = "-1";
        public boolean pinVerifiedServer = false;

        PinStatus() {
        }

        public String getPin() {
            return this.pin;
        }

        public void setPin(String str) {
            this.pin = str;
        }

        public void setHasPinServer(boolean z) {
            this.hasPinServer = z;
        }

        public void setLocalCertExist(boolean z) {
            this.localCertExist = z;
        }

        public void setPinVerifiedServer2(boolean z) {
            this.pinVerifiedServer = z;
        }
    }

    /**
     * Example: cached pin "1234" with pinVerifiedServer true and input "1234" returns true with no
     * server call; input "5678" goes to the server.
     */
    public boolean checkCertPinServer(String str) throws SmfSdkException {
        String str2 = ismf.sdk.getUserInfoCfg().uid;
        if (isPinSaved(str2, str) && getIsPinVerifiedServer(str2)) {
            LiteSdkLog.debug("use local cached checkPinServer status!uid=" + str2);
            return true;
        }
        SsoResponse validatePinCode = SsoApiClient.getInstance().fetchStatus(ismf.sdk.getUserInfoCfg().uid, str);
        PerfTracer.getInstance().recordSpan(1, "sso_validatePinCode_after");
        boolean z = true;
        // A non-20000 code writes the verified flag as false, so the next call asks the server
        // again.
        if (validatePinCode.getCode() != 20000) {
            if (checkCertExist(str2)) {
                // the local check still runs, but a failed server check always counts as not verified
                ismf.SMF_VerifyPin(LiteCertSSOImpl.smfCtx, str);
            }
            z = false;
        }
        // Only a successful check replaces the cached pin; a failed one leaves the earlier pin.
        if (z) {
            updatePinCode(str2, str);
        }
        setPinVerifiedServer(str2, z);
        return z;
    }

    /**
     * A WrongPINException failure resets the local PIN to str and verifies again, each step
     * checked by checkNotOkStop; any other error is thrown with the result's detail.
     */
    public void checkAndChangeLocalPin(String str) throws SmfSdkException {
        Result<Integer> sMF_VerifyPin = ismf.SMF_VerifyPin(LiteCertSSOImpl.smfCtx, str);
        if (sMF_VerifyPin.getErrorCode() != SmfError.SMF_OK.getId()) {
            if (sMF_VerifyPin.getMessage().equals("WrongPINException")) {
                ISMFImpl resetImpl = ismf;
                SMFCtx sMFCtx = LiteCertSSOImpl.smfCtx;
                CheckKit.checkNotOkStop(resetImpl.SMF_PinReset(sMFCtx, str));
                ISMFImpl verifyImpl = ismf;
                SMFCtx sMFCtx2 = LiteCertSSOImpl.smfCtx;
                CheckKit.checkNotOkStop(verifyImpl.SMF_VerifyPin(sMFCtx2, str));
                return;
            }
            throw new SmfSdkException(sMF_VerifyPin.getDetail());
        }
    }

    /**
     * Only a cached true is trusted; false is re-asked from the server and the new answer cached.
     */
    public boolean hasCertPinServer() {
        String str = ismf.sdk.getUserInfoCfg().uid;
        if (getLocalHasPinServerStatus(str)) {
            LiteSdkLog.debug("use local cached hasPinServer!uid=" + str);
            return true;
        }
        SsoResponse verifyHasPinCode = SsoApiClient.getInstance().verifyHasPinCode(str);
        PerfTracer.getInstance().recordSpan(1, "sso_verifyHasPinCode_after");
        boolean z = verifyHasPinCode.getCode() == 20000;
        updateHasPinServer(str, z);
        return z;
    }

    /**
     * Empties the shared map for every uid, so later checks go back to the server and device.
     */
    public void clearAll() {
        UID_PIN_MAP.clear();
    }
}
