/*
 * Starts certificate operations through the CertOperationManager singleton and sends each outcome
 * to the caller's ResultCallback. Each static method picks one manager operation and binds the
 * returned stream to the lifecycle of the activity on top of ActivityStack through
 * SchedulerTransformer. It then subscribes an observer from this package, which closes the
 * PageLoadManager dialog on error and forwards the result or message. Only decryptAndReencode
 * chains two calls: its DecryptionCallback starts checkCertificate on success, so the caller hears
 * only from that second step.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;

import face.api.CertService;

import java.util.List;

public class CertOperationUtil {
    public static void decrypt(CertService certService, String userCertificateID, PageLoadManager progress, boolean needDismissProgress, ResultCallback<String> resultCallback) {
        // The same PageLoadManager goes to the observer twice, once for its base class and once
        // for its own field. needDismissProgress becomes StringCallback's notifySuper flag, which
        // decides whether the base observer's error handlers also run.
        CertOperationManager.getInstance().signBase64Value(certService, userCertificateID).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new StringCallback(progress, resultCallback, needDismissProgress, progress));
    }

    public static void decryptAndReencode(CertService certService, String encrypted, String decrypted, PageLoadManager progress, ResultCallback<String> resultCallback) {
        // The encrypted argument is not used by this first call. DecryptionCallback keeps it and
        // hands it to checkCertificate once verifyBase64Data succeeds.
        CertOperationManager.getInstance().verifyBase64Data(certService, decrypted).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new DecryptionCallback(progress, certService, encrypted, progress, resultCallback));
    }

    public static void queryList(CertService certService, List<String> ids, PageLoadManager progress, ResultCallback<List<String>> resultCallback) {
        // Results arrive through StringListCallback, which runs the base observer's server-error
        // handler before its own.
        CertOperationManager.getInstance().batchSignPKCS1(certService, ids).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new StringListCallback(progress, resultCallback, progress));
    }

    public static void queryEncrypted(CertService certService, List<String> ids, String userCertificateID, PageLoadManager progress, ResultCallback<List<ScanEncryptBean.EncryptedValueBean>> resultCallback) {
        // EncryptedListCallback also runs the base server-error handler, unlike the observer used
        // by checkEncrypted.
        CertOperationManager.getInstance().encryptBatch(certService, ids, userCertificateID).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new EncryptedListCallback(progress, resultCallback, progress));
    }

    public static void queryListWithFlag(CertService certService, boolean flag, List<String> ids, PageLoadManager progress, ResultCallback<List<String>> resultCallback) {
        // flag is passed straight to batchSignPKCS7. Its result is handled by
        // StringListCallbackAlt.
        CertOperationManager.getInstance().batchSignPKCS7(certService, flag, ids).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new StringListCallbackAlt(progress, resultCallback, progress));
    }

    public static void checkCertificate(CertService certService, String userCertificateID, String decrypted, PageLoadManager progress, ResultCallback<String> resultCallback) {
        // ErrorCodeStringCallback reports server errors from their code alone, not from the
        // response message.
        CertOperationManager.getInstance().encryptData(certService, userCertificateID, decrypted).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new ErrorCodeStringCallback(progress, resultCallback, progress));
    }

    public static void checkEncrypted(CertService certService, List<String> ids, String userCertificateID, PageLoadManager progress, ResultCallback<List<ScanEncryptBean.EncryptedValueBean>> resultCallback) {
        // EncryptedListCallbackAlt skips the base observer's server-error handler.
        CertOperationManager.getInstance().encryptBatchWithCheck(certService, ids, userCertificateID).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity())).subscribe(new EncryptedListCallbackAlt(progress, resultCallback, progress));
    }
}
