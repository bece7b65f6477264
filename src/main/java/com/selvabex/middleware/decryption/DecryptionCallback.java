/*
 * Handles the first step of decryptAndReencode, the result of verifyBase64Data. On success it
 * Base64-encodes that result and starts checkCertificate with it, so the caller's ResultCallback
 * is answered by the second step's observer. On a server error or failure it sets the dialog to
 * auto-dismiss, closes it and reports the message, and no second call is made.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.util.error.ErrorMessages;

import face.api.CertService;
import face.model.CallbackBean;
import app.common.util.LogUtil;

import org.bouncycastle.util.encoders.Base64;

final class DecryptionCallback extends DefaultCertObserver<String> {
    /**
     * Value carried over from decryptAndReencode. It is passed to checkCertificate in the
     * userCertificateID position.
     */
    final String encrypted;
    final PageLoadManager progress;
    final ResultCallback callback;
    /**
     * Service kept so the second call uses the same CertService as the first.
     */
    final CertService request;

    DecryptionCallback(PageLoadManager progress, CertService certService, String encrypted, PageLoadManager pageLoadManager, ResultCallback callback) {
        super(progress);
        this.request = certService;
        this.encrypted = encrypted;
        this.progress = pageLoadManager;
        this.callback = callback;
    }

    @Override
    public void onServerError(CallbackBean<String> data) {
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(ErrorMessages.fromResponse(data));
        }
    }

    @Override
    public void onSuccess(String data) {
        // Logs a fixed message under the CertOperationUtil tag. The decrypted data itself is not
        // written to the log.
        LogUtil.logError("CertOperationUtil", "aysDecryption\u975e\u5bf9\u79f0\u89e3\u5bc6\u7ed3\u679c\uff1a");
        // The decryption result is passed on Base64-encoded
        CertOperationUtil.checkCertificate(this.request, this.encrypted, new String(Base64.encode(data.getBytes())), this.progress, this.callback);
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(msg);
        }
    }
}
