/*
 * Acts as the two-step listener for a failed certificate push. The first step updates the loading
 * message and pushes the same body again, while the second step does nothing.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.callback.ActionCallback;
import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;

final class CertPushRetryTask implements TwoStepListener {
    final PageLoadManager loadingDialog;
    final CertApi apiService;
    final CertPushToWanBanBody certBody;
    final ActionCallback pushListener;

    CertPushRetryTask(PageLoadManager loadingDialog, CertApi apiService, CertPushToWanBanBody certBody, ActionCallback pushListener) {
        this.loadingDialog = loadingDialog;
        this.apiService = apiService;
        this.certBody = certBody;
        this.pushListener = pushListener;
    }

    @Override
    public void onFirstStep() {
        loadingDialog.setLoadingMessage("正在重新推送证书。。。");
        // Passing true makes a successful retry delete the stored failed-push record, and
        // pushListener is carried through so the original caller still hears the outcome.
        CertPushHelper.pushCertWithCallback(apiService, certBody, loadingDialog, true, pushListener);
    }

    @Override
    public void onSecondStep() {
    }
}
