/*
 * Receives the checkPin result for a PinDialog. A server error that carries data only shows its
 * description; one without data shows the locked-PIN dialog and refreshes the certificate. In both
 * error cases the input is cleared and the error is logged as JSON.
 */
package com.selvabex.middleware.dialog.pin;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import app.common.util.ReflectUtil;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.utils.CertRefreshUtils;

import face.api.CertService;
import face.model.CallbackBean;

class PinVerifyCallback extends DefaultCertObserver<Integer> {

    final CertService cert;
    final String pin;
    final PinDialog dialog;

    PinVerifyCallback(PinDialog dialog, CertService cert, String pin) {
        this.dialog = dialog;
        this.cert = cert;
        this.pin = pin;
    }

    @Override
    public void onServerError(CallbackBean<Integer> e) {
        if (!EmptyUtil.isEmpty(e.getData())) {
            ToastUtils.getInstance().show(e.getDesc());
        } else {
            dialog.refreshCertStatus();
            CertRefreshUtils.refreshCertificate(dialog.certItem);
        }
        dialog.pinInput.setText("");
        LogUtil.logError("InputPersonPinDialog", GsonUtil.toJson(e));
    }

    @Override
    public void setData(Integer data) {
        // Success re-allows finishing the top activity, then fills the dialog's shared VerifiedPin
        // and reports it. With a null callback the dialog stays open and nothing is reported.
        ReflectUtil.setAllowFinish(ActivityStack.getInstance().getTopActivity(), true);
        if (dialog.callback != null) {
            dialog.params.setUser(cert);
            dialog.params.setPin(pin);
            dialog.callback.onStep(dialog.params);
            dialog.dismiss();
        }
    }

}
