/*
 * Validates a scanned QR payload and prepares the presenter for signing. A null result, a tag
 * other than "0", or an unknown type stops the flow: loading is dismissed, the state is reset, and
 * the server message is shown. Otherwise the type and callback URL are recorded and the data is
 * stored for sendSign.
 */
package com.selvabex.middleware.scansign;

import android.util.Base64;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.cert.entity.orcode.QRcode;
import com.selvabex.middleware.net.scanmiddle.ScanMiddleObserver;

class QrCodeObserver extends ScanMiddleObserver<QRcode> {
    final ScanSignModel presenter;
    final String defaultCallbackUrl;

    QrCodeObserver(ScanSignModel presenter, String callbackUrl) {
        this.presenter = presenter;
        this.defaultCallbackUrl = callbackUrl;
    }

    @Override
    public void onSuccess(QRcode qRcode, String msg) {
        // The result is stored before the null check, so a null result also clears any earlier QR
        // code.
        presenter.qrCode = qRcode;
        if (presenter.qrCode == null) {
            LogUtil.logError("ScanSignModel", "QRcode = null " + GsonUtil.toJson(qRcode));
            presenter.dismissLoading();
            presenter.resetState();
            presenter.showError(msg);
            return;
        } else {
            LogUtil.logError("ScanSignModel", GsonUtil.toJson(presenter.qrCode));
        }
        String tag = presenter.qrCode.getTag();
        // Only tag "0" continues; for example, tag "1" ends here with the server message.
        if (!"0".equals(tag)) {
            LogUtil.logError("ScanSignModel", "QRcode != null " + GsonUtil.toJson(qRcode));
            presenter.dismissLoading();
            presenter.resetState();
            presenter.showError(msg);
            return;
        }
        presenter.type = presenter.qrCode.getType();

        String tempUrl = presenter.qrCode.getCallbackURL();
        // An empty callback URL from the server falls back to the one given to the constructor.
        if (EmptyUtil.isNullOrEmptyString(tempUrl)) {
            presenter.callbackUrl = defaultCallbackUrl;
        } else {
            presenter.callbackUrl = tempUrl;
        }

        switch (presenter.type) {
            case "SIGN_P1":
                // SIGN_P1 data arrives as Base64 and is decoded into bytes; SIGN_PKCS1 keeps the
                // data as it came.
                presenter.dataBytes = Base64.decode(presenter.qrCode.getDataBase64(), Base64.DEFAULT);
                break;
            case "SIGN_PKCS1":
                presenter.rawData = presenter.qrCode.getData();
                break;
            // Any other type ends the flow before sendSign is reached.
            default:
                presenter.dismissLoading();
                presenter.resetState();
                presenter.showError(msg);
                return;
        }
        presenter.sendSign();
    }


    @Override
    public void onFailure(Throwable e, String msg) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }

    @Override
    public void onFailureMessage(String msg) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(msg);
    }
}
