/*
 * Forwards each outcome of a scan-middleware request to the owning ScanSignPresenter. onSuccess
 * stores the new response on the owner and starts the step its action code asks for. The other
 * callbacks hand failures to the owner's error handling.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;

/*package-local*/ class SealPushObserver extends GZCAScanMiddleObserver {
    final ScanSignPresenter owner;

    SealPushObserver(ScanSignPresenter owner, ScanResponseBody responseBody) {
        super(responseBody);
        this.owner = owner;
    }

    @Override
    public void onActionEnd(ScanResponseBody response) {
        owner.handleSignResponse(response);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // The owner's current callbackUrl is passed along with the message.
        owner.handleError(false, owner.callbackUrl, msg);
    }

    @Override
    public void onNoSupportAction(String path) {
        owner.handleFailure(path);
    }

    @Override
    public void onPostFailure(ScanErrorCodeBean error, String msg) {
        owner.pushErrorCode(error, msg);
    }

    @Override
    public void onSuccess(ScanResponseBody response) {
        LogUtil.logError("GZCASignModel", GsonUtil.toJson(response));
        // The address is replaced only when the response names a new one. Otherwise later pushes
        // keep going to the previous address.
        String nextUrl = response.getCallBackUrl();
        if (!EmptyUtil.isNullOrEmptyString(nextUrl)) {
            owner.callbackUrl = nextUrl;
        }
        // "1" and "3" lead to prepareEncrypt, "2" to sign and "4" to decrypt. Any other action
        // matches no case, so the response is not stored and no step follows.
        switch (response.getAction()) {
            case "3":
            case "1":
                // 未返回加密证书时沿用上次响应中的
                if (EmptyUtil.isEmptyList(response.getEncryptCerts())) {
                    // This reads the previous owner.response, so it must run before that field is
                    // replaced two lines below.
                    response.setEncryptCerts(owner.response.getEncryptCerts());
                }
                owner.response = response;
                owner.prepareEncrypt();
                break;
            case "2":
                owner.response = response;
                owner.sign();
                break;
            case "4":
                owner.response = response;
                owner.decrypt();
                break;
        }
    }
}
