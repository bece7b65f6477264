/*
 * Handles the pending transfer detail for BaseCertApplyPresenter. Every successful detail goes to
 * applyAccountDetail, and onFinish calls the owner's requestData.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.FinishCallback;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;

class UndoneTransferCallback implements FinishCallback<UndoneTransferDetailBean> {

    final BaseCertApplyPresenter owner;

    UndoneTransferCallback(BaseCertApplyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.requestData();
    }

    @Override
    public void onSuccess(UndoneTransferDetailBean data) {
        owner.applyAccountDetail(data);
        // Only a detail carrying at least one identity field (credit code, public account or legal
        // person) is copied into enterpriseInfo, saveBody and pushBody's accounts id. Example: a
        // detail with just a credit code is copied; one where all three are null or empty only
        // reaches applyAccountDetail.
        boolean hasIdentity = !EmptyUtil.isNullOrEmptyString(data.getOrgSocialCode())
                || !EmptyUtil.isNullOrEmptyString(data.getOrgPublicAccount())
                || !EmptyUtil.isNullOrEmptyString(data.getFaren());
        if (hasIdentity) {
            owner.fillEnterpriseInfo(data);
            owner.fillSaveBody(data);
            owner.pushBody.setAccountsId(data.getAccountsId());
        }
    }

    @Override
    public void onError(String error) {
        CallbackUtils.showError(this, error);
    }
}
