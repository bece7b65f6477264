/*
 * First stage of PIN setup for SetPinPresenter; it holds the name and PIN for the next stage.
 * onValue only toasts the description and logs the bean as JSON. onValueWithExtra hands the
 * supplied CertService, the activity and name to CertOperationManager.verifyPin, and the
 * PinSetupCallback it creates reads pinCode back for the mismatch dialog.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import face.model.CallbackBean;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.d.ValueCallback2;

class PinSetupStepCallback implements ValueCallback2<CallbackBean<String>, CertService> {
    final SetPinPresenter outer;
    final String name;
    final String pinCode;

    PinSetupStepCallback(SetPinPresenter setPinPresenter, String str, String str2) {
        this.outer = setPinPresenter;
        this.name = str;
        this.pinCode = str2;
    }

    @Override
    public void onValue(CallbackBean<String> callbackBean) {
        ToastUtils.getInstance().show(callbackBean.getDesc());
        LogUtil.logError(GsonUtil.toJson(callbackBean));
    }

    @Override
    public void onValueWithExtra(CallbackBean<String> callbackBean, CertService certService) {
        CertOperationManager.getInstance().verifyPin(certService, this.outer.activity, this.name, new PinSetupCallback(this));
    }
}
