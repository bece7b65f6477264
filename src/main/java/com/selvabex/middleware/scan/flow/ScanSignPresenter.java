/*
 * Drives the scan-to-sign flow between the QR scanner, local certificates and a server callback
 * URL. onScanResult sends a valid http QR code to queryCert, which derives callbackUrl and looks
 * up certificates; other codes go to ScanSignModel. Later steps read the shared response, cert and
 * signContext fields to sign, encrypt or decrypt through CertOperationUtil, and each result or
 * failure is pushed back through ScanModel with a code and message. Those fields must be set
 * before the push, sign and encrypt methods run, and reset clears them once a flow ends, fails or
 * is cancelled.
 */
package com.selvabex.middleware.scan.flow;

import android.content.Intent;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.middleware.certificate.push.CertManager;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certselect.CertSelectDialog;
import com.selvabex.middleware.decryption.CertOperationUtil;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanDecryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostAutoDataBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostQrDataBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPushSelectedSealPictureBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanRequestBody;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanSignBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.scan.util.ErrorMessages;
import com.selvabex.middleware.scan.util.QrParser;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.scan.qr.QrParseBean;
import com.selvabex.middleware.scansign.ScanSignModel;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;

import face.api.CertService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanSignPresenter {
    BaseActivity activity;
    private ScanModel scanModel;
    private ScanSignModel scanHelper;
    /**
     * Set only on the http branch of onScanResult; it routes onDialogResult to the certificate
     * dialog or to ScanSignModel.
     */
    private boolean qrMode;

    public ScanSignPresenter(BaseActivity context) {
        this.activity = context;
        this.scanModel = new ScanModel(this.activity);
        this.scanHelper = new ScanSignModel(context);
    }

    /**
     * 推送解密结果数据
     */
    void pushDecryptResult(int code, String msg, String encryptedValue) {
        showLoading(false, false, "推送解密数据中。。。");
        ScanRequestBody scanRequestBody = new ScanRequestBody();
        scanRequestBody.setCode(code);
        scanRequestBody.setMsg(msg);
        // Only a 200 code attaches a payload, so a failure upload carries just code and msg; the
        // payload reads response, which must be set.
        if (code == 200) {
            ScanDecryptBean scanDecryptBean = new ScanDecryptBean();
            scanDecryptBean.setExpandContent(response.getExpandContent());
            scanDecryptBean.setEncryptCert(response.getEncryptCert());
            scanDecryptBean.setEncryptedValue(encryptedValue);
            scanRequestBody.setData(scanDecryptBean);
        }
        // The retry callback is empty; SignStatusObserver receives the response to act on the
        // server reply.
        scanModel.decryptData(callbackUrl, scanRequestBody, () -> {
        }, new SignStatusObserver(this, response));
    }

    void pushEncryptResult(int code, String msg, List<ScanEncryptBean.EncryptedValueBean> data) {
        showLoading(false, false, "推送加密数据中。。。");
        ScanRequestBody scanRequestBody = new ScanRequestBody();
        scanRequestBody.setCode(code);
        scanRequestBody.setMsg(msg);
        if (code == 200) {
            ScanEncryptBean scanEncryptBean = new ScanEncryptBean();
            scanEncryptBean.setExpandContent(response.getExpandContent());
            scanEncryptBean.setEncryptedValues(data);
            scanEncryptBean.setEncryptPlain(response.getEncryptPlain());
            scanRequestBody.setData(scanEncryptBean);
        }
        scanModel.encryptData(callbackUrl, scanRequestBody, () -> {
        }, new SignActionObserver(this, response));
    }

    /**
     * 推送错误数据到服务端
     *
     * @param scanErrorCodeBean scanErrorCodeBean
     * @param url               url
     */
    void pushErrorCode(ScanErrorCodeBean scanErrorCodeBean, String url) {
        ScanRequestBody scanRequestBody = new ScanRequestBody();
        // A null or empty url falls back to callbackUrl; sign() and the sign and encrypt callbacks
        // pass null, so their errors go there.
        String sCallbackUrl = EmptyUtil.isNullOrEmptyString(url) ? callbackUrl : url;
        scanRequestBody.setCode(scanErrorCodeBean.getCode());
        scanRequestBody.setMsg(scanErrorCodeBean.getMsg());
        LogUtil.logError("GZCASignModel", "推送错误数据到服务端：" + GsonUtil.toJson(scanRequestBody));
        scanModel.postError(sCallbackUrl, scanRequestBody, () -> {
        }, new ScanActionObserver(this, response, scanErrorCodeBean));
    }

    /**
     * 处理服务端返回的结果
     */
    void handleResponse(ScanResponseBody response) {
        // Without a callback URL the flow cannot continue, so the error message is shown and all
        // scan state is cleared.
        if (EmptyUtil.isNullOrEmptyString(response.getCallBackUrl())) {
            showAlert(response.getErrorMsg());
            hideLoading();
            reset();
        } else {
            // Passes pushData false, whereas handleSignResponse passes true; the flag is handed on
            // to CallbackSignObserver.
            sendSuccessResult(response, false);
        }
    }

    /**
     * 发送成功结果
     *
     * @param response 返回结果
     */
    private void sendSuccessResult(ScanResponseBody response, boolean pushData) {
        postAutoData(pushData, response, 200, "成功");
    }

    /**
     * Current server response; read by most push, sign and encrypt methods and set to null by
     * reset.
     */
    ScanResponseBody response;
    /**
     * Taken from CertManager by useCurrentCert; supplies certificate data to pushSignValues,
     * postQrData and prepareEncrypt.
     */
    private CertItemResponseBean cert;
    private byte[] signData;
    /**
     * Certificate service passed to readCert and to every CertOperationUtil call except
     * encryptWithDefaultCert, which uses CertOperationManager's service.
     */
    CertService signContext;
    /**
     * Target of most uploads; reset does not clear it, so it carries over until the next
     * queryCert.
     */
    String callbackUrl;

    /**
     * 查询本地证书列表
     *
     * @param certId    证书id
     * @param qrContent 二维码内容
     */
    private void queryCert(String certId, String qrContent) {
        showLoading(true, false, "查询证书中。。。");
        // Everything from the first '?' on is dropped, so content "x/y?t=1" gives "x/y"; content
        // without '?' is kept whole.
        if (qrContent.contains("?")) {
            callbackUrl = qrContent.substring(0, qrContent.indexOf("?"));
        } else {
            callbackUrl = qrContent;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appGroupid", certId);
        // queryCerts adds paging and device keys to this map; CertListCallback receives certId,
        // params and the content to continue.
        scanModel.queryCerts(params, new CertListCallback(this, certId, params, qrContent));
    }

    private void signPlain() {
        // Used when no sign method type is given; SignLogCallback logs failures before pushing
        // them.
        CertOperationUtil.queryList(signContext, this.response.getSignPlains(), null, new SignLogCallback(this));
    }

    /**
     * 按签名方式签名原文列表
     *
     * @param flag 签名方式类型为"2"时为<code>true</code>
     */
    private void signPlains(boolean flag) {
        CertOperationUtil.queryListWithFlag(
                this.signContext,
                flag,
                this.response.getSignPlains(),
                null,
                new SignCallback(this));
    }

    /**
     * 推送扫码完成数据
     */
    private void postAutoData(boolean pushData, ScanResponseBody response, int code, String msg) {
        showLoading(false, false, "获取新数据中。。。");
        ScanRequestBody scanRequestBody = new ScanRequestBody();
        scanRequestBody.setCode(code);
        scanRequestBody.setMsg(msg);
        if (code == 200) {
            ScanPostAutoDataBean scanPostAutoDataBean = new ScanPostAutoDataBean();
            scanPostAutoDataBean.setExpandContent(response.getExpandContent());
            scanRequestBody.setData(scanPostAutoDataBean);
        }
        // Posts to the response's own callback URL rather than callbackUrl, and hands pushData and
        // the response to CallbackSignObserver.
        scanModel.postAutoData(response.getCallBackUrl(), scanRequestBody, () -> {
        }, new CallbackSignObserver(this, response, pushData, response));
    }

    void handleError(boolean code, String msg, String type) {
        // A true code means msg carries an app group id; certificates are queried again with
        // callbackUrl, which has no '?' and so stays unchanged, and loading stays shown.
        if (code) {
            String certId = ErrorMessages.getAppGroupId(msg);
            queryCert(certId, callbackUrl);
            return;
        }
        // A JSON parse failure is reported as completion of the response's action, so response
        // must be non-null here.
        if ("MalformedJsonException".equals(type) || "数据解析错误".equals(type)) {
            showAlert(response.getActionName() + "完成");
        } else {
            // A type starting with 未知 gets msg appended after a full-width colon, e.g. "未知X" and
            // "m" give "未知X：m"; other types are shown alone.
            if (type.startsWith("未知")) {
                showToast(type + "：" + msg);
            } else {
                showToast(type);
            }
        }
        hideLoading();
        reset();
    }

    /**
     * Arguments pass in order to ScanModel.showProgress, so autoDismiss reaches
     * setUpdateMessageOnShow and showLoading reaches setAutoDismiss.
     */
    private void showLoading(boolean autoDismiss, boolean showLoading, String loadingText) {
        scanModel.showProgress(autoDismiss, showLoading, loadingText);
    }

    /**
     * Certificate selection dialog; onDialogResult forwards events to it in QR mode, and
     * dismissLoading closes and clears it.
     */
    CertSelectDialog loadingDialog;

    final void showToast(String message) {
        DialogUtils.showErrorMessage(this.activity, message);
    }

    private void showAlert(String message) {
        DialogUtils.showWarningMessage(this.activity, message);
    }

    /**
     * 推送选中的印章数据
     */
    void pushSealPicture(int code, String msg, String sealPictureId) {
        showLoading(false, false, "推送印章数据中。。。");
        ScanRequestBody scanRequestBody = new ScanRequestBody();
        scanRequestBody.setCode(code);
        scanRequestBody.setMsg(msg);
        if (code == 200) {
            ScanPushSelectedSealPictureBean sealPictureBean = new ScanPushSelectedSealPictureBean();
            sealPictureBean.setExpandContent(response.getExpandContent());
            sealPictureBean.setSealPictureId(sealPictureId);
            scanRequestBody.setData(sealPictureBean);
        }
        LogUtil.logError("GZCASignModel", "推送印章数据到服务端：" + GsonUtil.toJson(scanRequestBody));
        scanModel.pushSealPicture(callbackUrl, scanRequestBody, () -> {
        }, new SealPushObserver(this, response));
    }

    /**
     * 推送签名结果数据
     */
    void pushSignValues(int code, String msg, List<String> data) {
        showLoading(false, false, "推送签名数据中。。。");

        ScanRequestBody scanRequestBody = new ScanRequestBody();
        scanRequestBody.setCode(code);
        scanRequestBody.setMsg(msg);
        if (code == 200) {
            ScanSignBean scanSignBean = new ScanSignBean();
            // cert must be set, through useCurrentCert, before a 200 push; the user id, serial
            // number and certificate all come from it.
            scanSignBean.setCertUserId(CertUtils.getDisplayCardNoOf(cert));
            scanSignBean.setExpandContent(response.getExpandContent());
            scanSignBean.setSignValues(data);
            //签名证书编号
            scanSignBean.setSignCertSerialNum(cert.getSerialNumber());
            //签名证书
            scanSignBean.setSignCert(cert.getBase64Cert());
            scanRequestBody.setData(scanSignBean);
        }
        LogUtil.logError("GZCASignModel", "推送签名数据到服务端：" + GsonUtil.toJson(scanRequestBody));
        scanModel.pushSignData(callbackUrl, scanRequestBody, () -> {
        }, new SignPushObserver(this, response));
    }

    /**
     * 回调地址为空时提示错误，否则推送扫码完成数据
     */
    void handleSignResponse(ScanResponseBody response) {
        // Unlike handleResponse, this does not call reset, so response, cert and signContext stay
        // set after the toast.
        if (EmptyUtil.isNullOrEmptyString(response.getCallBackUrl())) {
            showToast(response.getErrorMsg());
            hideLoading();
        } else {
            sendSuccessResult(response, true);
        }
    }

    /**
     * 取当前证书并等待证书回调
     *
     * @param url 地址
     */
    final void useCurrentCert(String url) {
        // The current certificate is captured before init is requested; CertReadyCallback receives
        // this presenter and the url.
        this.cert = CertManager.getInstance().getCurrentCert();
        CertManager.getInstance().requestInit(new CertReadyCallback(this, url));
    }

    final void handleFailure(String message) {
        // State is hidden and reset before the toast, so the message appears on a finished flow.
        this.hideLoading();
        this.reset();
        this.showToast(message);
    }

    /**
     * 读取证书，成功后加载数据
     *
     * @param url 地址
     */
    final void readCert(String url) {
        // ReadCertCallback loads data for url once the certificate service arrives, and resets the
        // presenter when the read finishes.
        CertOperationManager.getInstance().updateCertInteractive(this.signContext, this.activity, this.cert, true,
                new ReadCertCallback(this, url));
    }

    final void showPreview() {
        DialogUtils.showScanResultDialog(this.response, this.activity, new SignSuccessCallback(this));
    }

    final void decrypt() {
        showLoading(false, false, "正在解密中。。。");
        this.decryptWithCert();
    }

    final void dismissLoading() {
        // Clearing the field after dismiss makes repeated calls do nothing.
        if (!EmptyUtil.isEmpty(this.loadingDialog)) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

    }

    final void prepareEncrypt() {
        // With encrypt certificates in the response, they are used with the certificate manager's
        // service; otherwise the current cert's encrypt certificate becomes a one-item list stored
        // back into response before encrypting with signContext.
        if (!EmptyUtil.isEmptyList(this.response.getEncryptCerts())) {
            this.encryptWithDefaultCert();
        } else {
            List<String> list = new ArrayList();
            String encryptCertBase64 = this.cert.getEncryptCertBase64();
            list.add(encryptCertBase64);
            this.response.setEncryptCerts(list);
            this.encryptPlain();
        }

    }

    /**
     * 签名执行方法
     */
    final void sign() {
        this.showLoading(false, false, "正在签名中。。。");
        // Empty type uses signPlain; "1" and "2" sign with flag false and true; any other value,
        // e.g. "3", pushes a sign-method error and signs nothing.
        String type = this.response.getSignMethodType();
        if (EmptyUtil.isNullOrEmptyString(type)) {
            this.signPlain();
        } else {
            boolean flag = false;

            if ("1".equals(type)) {
                flag = false;
            } else if ("2".equals(type)) {
                flag = true;
            } else {
                this.pushErrorCode(ErrorMessages.getSignMethodError(type), null);
                return;
            }

            this.signPlains(flag);
        }
    }

    /**
     * Builds a fresh loading manager and clears CertManager's current cert too; callbackUrl,
     * qrMode and loadingDialog are left as they are.
     */
    final void reset() {
        this.signData = null;
        this.response = null;
        this.signContext = null;
        this.cert = null;
        this.scanModel.initProgress();
        CertManager.getInstance().clearCurrentCert();
    }

    private void decryptWithCert() {
        // Decrypts the response's encrypted data against its encrypt certificate;
        // SignValueCallback receives the result.
        CertOperationUtil.decryptAndReencode(this.signContext, this.response.getEncryptCert(), this.response.getEncryptedData(), null, new SignValueCallback(this));
    }

    private void encryptPlain() {
        this.showLoading(false, false, "正在加密中。。。");
        CertOperationUtil.queryEncrypted(this.signContext, this.response.getEncryptCerts(), this.response.getEncryptPlain(), null, new EncryptCallback(this));
    }

    private void encryptWithDefaultCert() {
        this.showLoading(false, false, "正在加密中。。。");
        CertOperationUtil.checkEncrypted(
                CertOperationManager.getInstance().getCertService(),
                this.response.getEncryptCerts(),
                this.response.getEncryptPlain(),
                null,
                new EncryptListCallback(this));
    }

    final void hideLoading() {
        this.scanModel.hideProgress();
    }

    /**
     * 推送签名证书数据
     */
    private void postQrData(String url) {
        ScanRequestBody scanRequestBody = new ScanRequestBody();
        // Always sends code 200; the payload holds only the signing certificate, so cert must be
        // set.
        scanRequestBody.setCode(200);
        scanRequestBody.setMsg("成功");
        ScanPostQrDataBean scanPostQrDataBean = new ScanPostQrDataBean();
        //签名证书
        scanPostQrDataBean.setSignCert(cert.getBase64Cert());
        scanRequestBody.setData(scanPostQrDataBean);
        scanModel.postQrData(url, scanRequestBody, new CertSignObserver(this, url));
    }

    /**
     * 收集扫描结果
     *
     * @param data 扫码结果
     */
    public void onScanResult(Intent data) {
        if (data != null) {
            // result must be non-null, since startsWith is called on it next.
            final String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            LogUtil.logError("GZCASignModel", "result=" + result);
            if (result.startsWith("http")) {
                QrParseBean qrParseBean = QrParser.parse(result);
                // Valid only when both token and url parsed non-empty; qrMode keeps its old value
                // on the non-http branches.
                qrMode = qrParseBean.isValid();
                LogUtil.logError("GZCASignModel", "qrParseBean=" + GsonUtil.toJson(qrParseBean));
                // The QR url serves as the certificate id and the full text as the content from
                // which callbackUrl is cut.
                if (qrMode) {
                    //获取服务器证书
                    queryCert(qrParseBean.getUrl(), result);
                    return;
                }
            } else if (!result.contains("SocketType")) {
                DialogUtils.showUnsupportedQrDialog(result, activity);
                return;
            }
            scanHelper.handleScanResult(data);
        }
    }

    /**
     * 分发选择对话框结果
     *
     * @param event 事件
     */
    public void onDialogResult(ApiResult event) {
        if (qrMode) {
            // loadingDialog must be non-null in QR mode; events arriving while it is hidden are
            // dropped.
            if (loadingDialog.isShowing()) {
                loadingDialog.handleEvent(event);
            }
        } else {
            scanHelper.handleApiResult(event);
        }
    }

    /**
     * 获取数据
     *
     * @param url 地址
     */
    public void onLoadData(String url) {
        showLoading(true, true, "加载数据中。。。");
        postQrData(url);
    }

    public void onCancel() {
        hideLoading();
        reset();
    }
}
