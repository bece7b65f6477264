package app.bribetix.impl;

import android.app.Application;

import app.soltetro.LogUtil;
import app.soltetro.SmfSdkManager;
import cn.unitid.liveness.LivenessManager;
import com.obdenor.gzcamssdk.face.activity.BiopsyActivity;
import face.api.ActivityLauncher;
import face.api.CertService;
import face.config.Session;

/**
 * Entry point of the certificate and face SDK for the app: init once from the Application, then
 * take a CertService (GEMobileImpl) per use and a launcher for the face liveness check.
 */
public final class SdkFacade {

    private SdkFacade() {
    }

    /**
     * Starts the SMF (certificate) SDK and hands the face licence to the liveness SDK; a refused
     * licence only leaves the face check unavailable.
     */
    public static void init(Application application, String licenseKey, String faceAppId, String licenseFileName) {
        SmfSdkManager.init(application);
        // Session.appId is set even when the licence is refused, so later token requests still
        // carry the app id.
        Session.appId = faceAppId;
        boolean licensed = LivenessManager.getInstance().initialize(application, faceAppId, licenseFileName);
        if (!licensed) {
            LogUtil.logError("SdkFacade", "face liveness licence refused: " + faceAppId);
        }
    }

    public static void setDebug(boolean debug) {
        LogUtil.DEBUG = debug;
    }

    /**
     * Each call builds a new GEMobileImpl, so verifiers share no instance state.
     */
    public static CertService createVerifier() {
        return new GEMobileImpl();
    }

    public static ActivityLauncher createBiopsyLauncher() {
        // The launcher is BiopsyActivity.start itself, and the liveness check runs in that
        // activity.
        return BiopsyActivity::start;
    }
}
