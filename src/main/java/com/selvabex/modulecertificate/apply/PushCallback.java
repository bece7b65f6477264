/*
 * Continues the submit chain after enterprise info verification succeeds by calling pushToWanBan,
 * which saves the record. On failure, it shows the message instead.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * 企业信息校验回调
 */
class PushCallback implements ResultCallback<String> {

    final BaseCertApplyPresenter presenter;

    PushCallback(BaseCertApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        CallbackUtils.showError(this, msg);
    }

    @Override
    public void onSuccess(String data) {
        presenter.pushToWanBan();
    }
}
