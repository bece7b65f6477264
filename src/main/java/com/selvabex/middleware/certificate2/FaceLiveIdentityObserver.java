/*
 * Handles an identity OCR result from the face-live service and reports each outcome through
 * CertRequests.reportAuthResult under "ocr". A success is forwarded to the callback and then
 * reported as "Y". A failure shows its error text as a toast and is reported as "N".
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.net.facelive.FaceLiveObserver;
import com.selvabex.middleware.responsemodel.facelive.IdentityResponseBean;

final class FaceLiveIdentityObserver extends FaceLiveObserver<IdentityResponseBean> {
    final ResultCallback callback;
    final ScanApi identityRecord;

    FaceLiveIdentityObserver(PageLoadManager pageManager, ResultCallback callback, ScanApi identityRecord) {
        super(pageManager);
        this.callback = callback;
        this.identityRecord = identityRecord;
    }

    @Override
    public void onSuccess(IdentityResponseBean response) {
        if (callback != null) callback.onSuccess(response);
        // The report is sent even when callback is null.
        CertRequests.reportAuthResult(identityRecord, "ocr", "Y", null);
    }

    /**
     * On either failure path the callback gets nothing; the user sees only the toast.
     */
    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        ToastUtils.getInstance().show(errorMsg);
        CertRequests.reportAuthResult(identityRecord, "ocr", "N", null);
    }

    @Override
    public void onFailureMessage(String errorMsg) {
        ToastUtils.getInstance().show(errorMsg);
        CertRequests.reportAuthResult(identityRecord, "ocr", "N", null);
    }
}
