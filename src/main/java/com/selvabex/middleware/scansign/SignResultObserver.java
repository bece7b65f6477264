/*
 * Handles the QR content returned for a sign request and sends the signature for supported types.
 * Loading is dismissed at the start. The type and callback URL are recorded, the data is stored,
 * and sendSign runs at the end. Face QR creation is handed to its own handler, and unsupported
 * types show the type name. Three parse-related failure messages open the unsupported-QR dialog
 * instead of a plain error.
 */
package com.selvabex.middleware.scansign;

import android.util.Base64;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.cert.entity.orcode.QRcode;
import com.selvabex.middleware.net.scanmiddle.ScanMiddleObserver;
import com.selvabex.middleware.utils.DialogUtils;

class SignResultObserver extends ScanMiddleObserver<QRcode> {
    final ScanSignModel presenter;
    final String defaultCallbackUrl;

    SignResultObserver(ScanSignModel presenter, String callbackUrl) {
        this.presenter = presenter;
        this.defaultCallbackUrl = callbackUrl;
    }

    @Override
    public void onSuccess(QRcode qRcode, String s) {
        presenter.dismissLoading();
        presenter.qrCode = qRcode;
        // A null result shows a fixed message and stops without calling sendSign.
        if (presenter.qrCode == null) {
            presenter.showError("服务器返回待签名原文为空");
            return;
        }

        presenter.type = presenter.qrCode.getType();
        String tempUrl = presenter.qrCode.getCallbackURL();
        if (EmptyUtil.isNullOrEmptyString(tempUrl)) {
            presenter.callbackUrl = defaultCallbackUrl;
        } else {
            presenter.callbackUrl = tempUrl;
        }
        switch (presenter.type) {
            case "SIGN_P1":
                // SIGN_P1 decodes through the presenter's decodeBase64 helper; the cert and login
                // types below call Base64.decode directly.
                presenter.dataBytes = ScanSignModel.decodeBase64(presenter, presenter.qrCode.getDataBase64(), Base64.DEFAULT);
                break;
            case "SIGN_PKCS1":
                presenter.rawData = presenter.qrCode.getData();
                break;
            case "SIGN_P1_WITH_CERT":
            case "UAM_LOGIN":   //uam登录的签名也是一样的
                // Assigns the same value as the fallback above, so it leaves callbackUrl
                // unchanged.
                presenter.callbackUrl = EmptyUtil.isNullOrEmptyString(tempUrl) ? defaultCallbackUrl : tempUrl;
                presenter.dataBytes = Base64.decode(presenter.qrCode.getDataBase64(), Base64.DEFAULT);
                break;
            case "CREATE_FACE_QRCODE":   //创建基于人脸的二维码
                presenter.dismissLoading();
                presenter.resetState();
                // Face QR creation resets the state first and skips sendSign.
                ScanSignModel.handleCreateFaceQrcode(presenter, presenter.qrCode);
                return;
            default:
                presenter.resetState();
                presenter.dismissLoading();
                // The message names the type; for example, an unsupported "X" shows the text with
                // X appended.
                presenter.showError("暂不支持该功能：" + presenter.type);
                return;
        }
        presenter.sendSign();
    }

    @Override
    public void onFailure(Throwable e, String s) {
        // Only the three listed messages open the unsupported-QR dialog with the default callback
        // URL; any other message is shown as a plain error.
        if (!"MalformedJsonException".equals(s) && !"数据解析错误".equals(s) && !"未知地址".equals(s)) {
            presenter.dismissLoading();
            presenter.resetState();
            presenter.showError(s);
        } else {
            presenter.dismissLoading();
            presenter.resetState();
            DialogUtils.showUnsupportedQrDialog(defaultCallbackUrl, presenter.context);
        }
    }

    @Override
    public void onFailureMessage(String s) {
        presenter.dismissLoading();
        presenter.resetState();
        presenter.showError(s);
    }
}
