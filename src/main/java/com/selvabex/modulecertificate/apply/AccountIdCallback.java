package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * 保存记录成功回调
 */
class AccountIdCallback implements ResultCallback<String> {

    final BaseCertApplyPresenter presenter;

    AccountIdCallback(BaseCertApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        CallbackUtils.showError(this, msg);
    }

    @Override
    public void onSuccess(String accountId) {
        // Copies the account id into the save body, the enterprise info and the push body before
        // the check page opens, so all three carry the same id. The push body directly: an
        // operation's setPushAccountsId goes on with the operation, which the check page's answer
        // (event 114) starts.
        presenter.saveBody.setAccountsId(accountId);
        presenter.enterpriseInfo.setAccountsId(accountId);
        presenter.pushBody.setAccountsId(accountId);
        presenter.openPublicAccountCheck();
    }
}
