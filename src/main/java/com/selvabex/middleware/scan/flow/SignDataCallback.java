/*
 * Receives the certificate-service outcome for the presenter. A CallbackBean result is logged with
 * its code and detail, then loading is hidden and an error dialog shown. A device result stores
 * the CertService on the presenter and continues with decrypt.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.LogUtil;

import face.api.CertService;
import face.model.CallbackBean;

import com.selvabex.middleware.d.CertResultListener;
import com.selvabex.middleware.utils.DialogUtils;

/*package-local*/ class SignDataCallback implements CertResultListener {
    final ScanSignPresenter owner;
    final String signData;

    SignDataCallback(ScanSignPresenter owner, String signData) {
        this.owner = owner;
        this.signData = signData;
    }

    @Override
    public void onResult(CallbackBean result) {
        LogUtil.logError("GZCASignModel", result.getCode() + "||" + result.getDescDetail());
        owner.hideLoading();
        DialogUtils.showErrorDialog(owner.activity, result);
    }

    @Override
    public void onDeviceResult(CertService result) {
        // The service must be stored before decrypt, which uses it.
        owner.signContext = result;
        owner.decrypt();
    }
}
