/*
 * Handles the certificate-list result for the presenter. An empty list ends in an error dialog
 * that names the appId. Otherwise a paged certificate dialog is shown and stored as the
 * presenter's loadingDialog, and a CertBindCallback carries pendingAction back to the presenter on
 * the dialog's first step. Errors either reset the flow or push a default error code with the
 * current callback URL.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.scan.util.ErrorMessages;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.DialogUtils;

import java.util.Map;

/*package-local*/ class CertListCallback implements ResultCallback<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final ScanSignPresenter owner;
    final String appId;
    final Map params;
    /**
     * Action to run with the chosen certificate; CertBindCallback reads it through this host.
     */
    final String pendingAction;

    CertListCallback(ScanSignPresenter owner, String appId, Map params, String pendingAction) {
        this.owner = owner;
        this.appId = appId;
        this.params = params;
        this.pendingAction = pendingAction;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<CertItemResponseBean> result) {
        owner.hideLoading();
        if (EmptyUtil.isEmptyList(result.getList())) {
            DialogUtils.showErrorMessage(owner.activity
                    , "检测到该应用(gzcaAppId=" + appId + ")在当前设备无可用证书，请先申请证书并与该应用绑定后再操作。");
        } else {
            owner.loadingDialog = DialogUtils.showWangBanPageAndReturn(result, params, owner.activity, new CertBindCallback(this));
        }
    }

    @Override
    public void onError(String message) {
        // Only the exact message "10206" hides loading and resets with no error push; any other
        // message pushes the default error.
        if ("10206".equals(message)) {
            owner.hideLoading();
            owner.reset();
        } else {
            ScanErrorCodeBean code = ErrorMessages.defaultError();
            owner.pushErrorCode(code, owner.callbackUrl);
        }
    }
}
