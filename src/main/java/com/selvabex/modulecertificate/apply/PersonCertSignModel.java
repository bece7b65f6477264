/*
 * Signs data in two stages. CertOperationUtil.decrypt runs on the sign origin with a certificate
 * service, then a callback sends the result through doSign to CertRequests.pushSignature. The
 * public entry points differ only in which certificate is used, the loading message, the unified
 * flag and auto-dismiss; signWithCert and signWithOption narrow down into signWithOptions.
 * fetchSignResult caches one PIN verification for reuse. The single progress loader is shared, and
 * every call changes its settings in place.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Context;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.decryption.CertOperationUtil;
import com.selvabex.middleware.dialog.pin.VerifiedPin;
import com.selvabex.middleware.utils.DialogUtils;

import face.api.CertService;

public class PersonCertSignModel {

    private final ScanApi signService;

    private final PageLoadManager progress;

    // 签名所用的证书
    CertService signerInfo;

    // 缓存的 PIN 码校验结果
    VerifiedPin signResult;

    final String logTag;

    /**
     * Only the three-argument constructor sets this field, and fetchSignResult needs it for its
     * dialog whenever no PIN is cached yet.
     */
    private Context context;

    public PersonCertSignModel(Context context, ScanApi signService, PageLoadManager loader) {
        this.context = context;
        this.progress = loader;
        this.signService = signService;
        logTag = "PersonCertSignModel";
    }

    public PersonCertSignModel(ScanApi signService, PageLoadManager loader) {
        this.progress = loader;
        this.signService = signService;
        logTag = "PersonCertSignModel";
    }

    void doSign(String certInfo, String signOrigin,
                String signData, ResultCallback<String> callback) {
        ScanApi service = signService;
        PageLoadManager copy = progress;
        // Message refresh is switched off on the shared loader for the upload and stays off for
        // later calls.
        copy.setUpdateMessageOnShow(false);
        CertRequests.pushSignature(service, signData, signOrigin, certInfo, copy, callback);
    }

    public void signWithCert(CertService certService,
                             String certInfo, String message,
                             String signOrigin, ResultCallback<String> callback) {
        // Unified mode with the loader left open afterwards.
        signWithOption(certService, certInfo, message, signOrigin, false, callback);
    }

    public void signWithOption(CertService certService, String certInfo,
                               String message, String signOrigin,
                               boolean autoDismiss, ResultCallback<String> callback) {
        // Fixes isUnified to true and passes autoDismiss through.
        signWithOptions(certService, certInfo, message, signOrigin, true, autoDismiss, callback);
    }

    public void signWithOptions(CertService certService,
                                String certInfo, String message,
                                String signOrigin, boolean isUnified, boolean autoDismiss,
                                ResultCallback<String> callback) {
        PageLoadManager copy = progress;
        copy.setLoadingMessage(message);
        copy.setAutoDismiss(autoDismiss);
        // SignForwardCallback carries certInfo on to doSign once decryption succeeds.
        CertOperationUtil.decrypt(certService, signOrigin, copy, isUnified,
                new SignForwardCallback(this, signOrigin, certInfo, callback));
    }

    public void signWithCheck(CertService certService,
                              String certInfo,
                              String signOrigin,
                              boolean autoDismiss,
                              ResultCallback<String> callback) {
        PageLoadManager copy = progress;
        // Only auto-dismiss changes; the message left by an earlier call is shown.
        copy.setAutoDismiss(autoDismiss);
        // Leaves the loading message as it is; SignDoneCallback passes errors on to the callback.
        CertOperationUtil.decrypt(certService, signOrigin, copy, true,
                new SignDoneCallback(this, signOrigin, certInfo, callback));
    }

    public void signData(String message, String signOrigin,
                         ResultCallback<String> callback) {
        signDataWithOption(message, signOrigin, false, callback);
    }

    public void signDataWithOption(String message, String signOrigin,
                                   boolean autoDismiss, ResultCallback<String> callback) {
        // CertInfoCallback stores signerInfo after a PIN dialog, so it is null until
        // fetchSignResult has shown that dialog once.
        CertService certService = signerInfo;
        PageLoadManager copy = progress;
        copy.setLoadingMessage(message);
        copy.setAutoDismiss(autoDismiss);
        // SignCallback signs with the session user's stored certificate, not a certificate passed
        // by the caller.
        CertOperationUtil.decrypt(certService, signOrigin, copy, true,
                new SignCallback(this, signOrigin, callback));
    }

    public void signWithoutOptions(CertService certService,
                                   String base64Cert, String message,
                                   String signOrigin, ResultCallback<String> callback) {
        // The only entry point with isUnified false; auto-dismiss is also off.
        signWithOptions(certService, base64Cert, message, signOrigin, false, false, callback);
    }

    // 已缓存 PIN 码时直接返回，否则弹出校验框获取
    public void fetchSignResult(ResultCallback<String> callback) {
        // Once a PIN is cached, it is returned with no dialog for the life of this model. A null
        // callback is allowed.
        if (!EmptyUtil.isEmpty(signResult)) {
            if (callback != null) callback.onSuccess(signResult.getPin());
            return;
        }
        DialogUtils.showVerificationDialog(context, true, new CertInfoCallback(this, callback));
    }

}
