/*
 * Holds one process-wide certificate selection and starts certificate initialization for it.
 * Callers store a CertItemResponseBean with setCurrentCert and then call requestInit. requestInit
 * creates a verifier and asks CertOperationManager to renew the certificate from the stored bean's
 * base64, display card number and offline-init policy. The result goes to a CertInitCallback bound
 * to the lifecycle of the first activity in ActivityStack.
 */
package com.selvabex.middleware.certificate.push;

import android.annotation.SuppressLint;
import android.content.Context;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.d.CertResultListener;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;

import face.api.CertService;
import app.bribetix.impl.SdkFacade;

public class CertManager {

    /**
     * The singleton keeps a Context in a static field, and the instance is built from
     * BaseApplication.getInstance().
     */
    @SuppressLint("StaticFieldLeak")
    private static CertManager cm;
    private CertItemResponseBean cur;

    private Context c;

    private CertManager(Context context) {
        setAppContext(context);
    }

    private void setAppContext(Context appContext) {
        this.c = appContext;
    }

    public static CertManager getInstance() {
        if (cm == null) {
            synchronized (CertManager.class) {
                if (cm == null) {
                    cm = new CertManager(BaseApplication.getInstance());
                }
            }
        }
        return cm;
    }

    public void clearCurrentCert() {
        this.cur = null;
    }

    private String getCertUserId(CertItemResponseBean certItem) {
        return CertUtils.getDisplayCardNoOf(certItem);
    }

    /**
     * Precondition: setCurrentCert must already hold a non-null bean, because
     * getCertOfflineInitPolicy is called on it directly.
     */
    public void requestInit(CertResultListener callback) {
        CertService request = SdkFacade.createVerifier();

        CertOperationManager.getInstance()
                            .renewCertWithCheck(
                                    request,
                                    CertUtils.getCertBase64(getCurrentCert()),
                                    getCertUserId(getCurrentCert()),
                                    getCurrentCert().getCertOfflineInitPolicy()
                            ).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                            .subscribe(new CertInitCallback(this, request, callback, request));
    }

    public void setCurrentCert(CertItemResponseBean cert) {
        this.cur = cert;
    }

    public CertItemResponseBean getCurrentCert() {
        return cur;
    }
}
