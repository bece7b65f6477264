/*
 * Runs the native side of the web page's certificate requests and builds their JSON replies.
 * handleCertRequest starts a renewal check on the CertService from CertOperationManager, and
 * CertOperationCallback then calls back into verifyPin, verifyPinThenSign or
 * verifyPinThenSignBatch. Each of these runs a PIN check whose IntegerCallback forwards to a
 * ResultCallback that either signs or replies. Success replies are NativeResponseJsBody objects
 * serialised with GsonUtil, carrying code "200".
 */
package com.selvabex.middleware.cert;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.base.NativeResponseJsBody;
import com.selvabex.middleware.WebOperateCertMethod.bean.JsRequestCertMethodBean;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.decryption.CertOperationUtil;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.callback.ResultCallback;
import face.api.CertService;
import face.model.CallbackBean;
import app.common.util.GsonUtil;

import java.util.List;

public class CertRequestHelper {

    /**
     * Fetched from the CertOperationManager singleton on each request.
     */
    private static CertService getSession() {
        return CertOperationManager.getInstance().getCertService();
    }

    private static String buildSuccessResponse(String data, String msg) {
        return buildResponse("200", msg, data);
    }

    public static void handleCertRequest(JsRequestCertMethodBean bean, JsBridgeHost.ObjectCallback callback) {
        final String certOfflinePolicy = bean.getCertOfflinePolicy();
        final String userId = bean.getUserId();
        String base64Cert = bean.getBase64Cert();
        CertService session = getSession();
        // The same session goes to both the renewal call and CertOperationCallback, and the bean's
        // base64Cert travels as the signData argument.
        requestSign(session, base64Cert, userId, certOfflinePolicy, new CertOperationCallback(session, bean, callback));
    }

    private static void requestSign(CertService certService,
                                    String signData,
                                    String userId,
                                    String policy,
                                    DefaultCertObserver observer) {
        // The returned stream is composed with SchedulerTransformer.bindToLifecycle for the
        // activity on top of ActivityStack before the observer subscribes.
        CertOperationManager.getInstance().renewCertWithCheck(certService, signData, userId, policy)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()))
                .subscribe(observer);
    }

    static void verifyPinThenSign(CertService certService,
                                  JsRequestCertMethodBean bean,
                                  JsBridgeHost.ObjectCallback callback) {
        requestPinVerify(certService, bean.getCertPinCode(), new SingleSignCallback(certService, bean, callback));
    }

    private static void requestPinVerify(CertService certService,
                                         String certPinCode,
                                         ResultCallback<CertService> callback) {
        // IntegerCallback turns the PIN check's observer events into onSuccess(CertService) or
        // onError(message) on the given ResultCallback.
        CertOperationManager.getInstance().checkPin(certService, certPinCode)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()))
                .subscribe(new IntegerCallback(certService, callback));
    }

    static String buildErrorResponse(CallbackBean<String> callbackBean) {
        // A code of 0 is reported as "200"; any other code is passed as its decimal string, e.g.
        // 1001 becomes "1001". Unlike buildResponse, this fills detailMsg and leaves data null.
        String code = callbackBean.getCode() == 0L ? "200" : String.valueOf(callbackBean.getCode());
        return buildResponseBody(code, callbackBean.getDesc(), callbackBean.getDescDetail(), null);
    }

    static void verifyPinThenSignBatch(CertService certService,
                                       JsRequestCertMethodBean bean,
                                       JsBridgeHost.ObjectCallback callback) {
        requestPinVerify(certService, bean.getCertPinCode(), new BatchSignCallback(certService, bean, callback));
    }

    static void verifyPin(CertService certService,
                          String pin,
                          JsBridgeHost.ObjectCallback callback) {
        requestPinVerify(certService, pin, new PinVerifyCallback(callback));
    }

    /**
     * Builds a code "200" body with no msg, carrying the given text as data.
     */
    static String buildCodeResponse(String data) {
        return buildSuccessResponse(data, null);
    }

    private static String buildResponseBody(String code,
                                            String msg,
                                            String detailMsg,
                                            Object data) {
        NativeResponseJsBody responseJsBody = new NativeResponseJsBody();
        responseJsBody.setData(data);
        responseJsBody.setMsg(msg);
        responseJsBody.setDetailMsg(detailMsg);
        responseJsBody.setCode(code);
        return toJson(responseJsBody);
    }

    static String buildResponse(String code, String msg, Object data) {
        // detailMsg stays null on this path.
        return buildResponseBody(code, msg, null, data);
    }

    static String toJson(Object object) {
        return GsonUtil.toJson(object);
    }

    static void signPlainText(CertService certService,
                              String signPlain,
                              JsBridgeHost.ObjectCallback callback) {
        // The plain text goes to CertOperationUtil.decrypt with a null third argument and false;
        // StringCallback wraps its string result or error.
        CertOperationUtil.decrypt(certService, signPlain, null, false, new StringCallback(callback));
    }

    static void signPlainList(CertService certService,
                              List<String> signPlains,
                              JsBridgeHost.ObjectCallback callback) {
        // The list is passed whole, and StringListCallback sends the whole result list as the data
        // of one reply.
        CertOperationUtil.queryList(certService, signPlains, null, new StringListCallback(callback));
    }
}
