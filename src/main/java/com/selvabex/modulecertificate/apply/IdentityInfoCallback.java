/*
 * Fills the real-name form from an identity lookup. On success the presenter's ID card and name
 * inputs are set from the response; on error the message is passed to CallbackUtils.showError
 * along with this callback.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.responsemodel.facelive.IdentityResponseBean;

/**
 * ==============================================================
 * 说明：请求身份回调
 */
class IdentityInfoCallback implements ResultCallback<IdentityResponseBean> {
    final RealNameAuthPresenter owner;

    IdentityInfoCallback(RealNameAuthPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(IdentityResponseBean bean) {
        owner.binding.etInputIdCard.setText(bean.getIdNumber());
        owner.binding.etInputName.setText(bean.getName());
    }

    @Override
    public void onError(String msg) {
        CallbackUtils.showError(this, msg);
    }
}
