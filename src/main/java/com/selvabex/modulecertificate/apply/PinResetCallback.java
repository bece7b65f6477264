/*
 * Two-way result for a PIN step started by SetPinPresenter. onValue closes the loading dialog,
 * toasts the description and logs the bean as JSON. onValueWithExtra moves to the presenter's
 * executor to query the CertService detail for key. Code 0 passes value to showErrorMessage, and
 * any other code toasts and logs the description. Both outcomes return to the UI thread through
 * runOnUiThread for their dialog or toast.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import face.model.CallbackBean;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.d.ValueCallback2;

class PinResetCallback implements ValueCallback2<CallbackBean<String>, CertService> {
    final SetPinPresenter outer;
    final String key;
    final String value;

    PinResetCallback(SetPinPresenter setPinPresenter, String str, String str2) {
        this.outer = setPinPresenter;
        this.key = str;
        this.value = str2;
    }

    @Override
    public void onValue(CallbackBean<String> callbackBean) {
        this.outer.loader.dismissLoadingDialog();
        String desc = callbackBean.getDesc();
        ToastUtils.getInstance().show(desc);
        LogUtil.logError("pin码设置异常", GsonUtil.toJson(callbackBean));
    }

    @Override
    public void onValueWithExtra(CallbackBean<String> callbackBean, CertService certService) {
        this.outer.executor.execute(() -> {
            CallbackBean<String> queryDetail = certService.queryDetail(this.key);
            if (0 == queryDetail.getCode()) {
                this.outer.activity.runOnUiThread(() -> this.outer.showErrorMessage(this.value));
            } else {
                String desc = queryDetail.getDesc();
                this.outer.activity.runOnUiThread(() -> ToastUtils.getInstance().show(desc));
                LogUtil.logError("pin码设置异常", GsonUtil.toJson(queryDetail));
            }
        });
    }
}
