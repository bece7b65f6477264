/*
 * Drives signing for scanned QR codes that are not in the Guangzhou CA format. handleScanResult
 * clears the previous scan and lists this device's certificates. The observers and callbacks built
 * here receive this model and continue the flow through its methods: signByHttp, pushCert,
 * sendSign, startSign and finally doSign. The fields hold per-scan state that those steps share:
 * the opened CertService, the QR data, the sign type, the data to sign and the callback address.
 * resetState clears most of it at the start of each scan.
 */
package com.selvabex.middleware.scansign;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.cert.entity.BusData;
import com.selvabex.middleware.cert.entity.BusReqData;
import com.selvabex.middleware.cert.entity.BusResSignData;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.cert.entity.orcode.QRcode;
import com.selvabex.middleware.certificate.push.CertManager;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certselect.CertSelectDialog;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.DialogUtils;

import face.api.CertService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码签名（非广州CA格式的二维码）：http 地址的签名二维码和 Socket 签名二维码。
 * 先选证书，再把签名证书推给二维码地址，按服务端返回的类型签名并推送签名值。
 */
public class ScanSignModel {

    final BaseActivity activity;
    final Context context;
    final ScanMiddleRepository loadManager;
    final ScanSignSocketModel socketModel;

    /**
     * Set by the flow once the certificate is opened. startSign and sendSign pass it on for
     * signing.
     */
    CertService certService;
    CertSelectDialog certDialog;
    QRcode qrCode;
    /**
     * The value "SIGN_PKCS1" makes startSign batch-sign rawData. Any other value, including null,
     * signs dataBytes.
     */
    String type;
    /**
     * Address that certificate, signature and business-data pushes are sent to. It is set by
     * signByHttp or signWithCert.
     */
    String callbackUrl;
    String scanResult;
    String signature;
    byte[] dataBytes;
    List<BusReqData> rawData;
    List<BusResSignData> busSignList;

    public ScanSignModel(BaseActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.loadManager = new ScanMiddleRepository(activity);
        this.socketModel = new ScanSignSocketModel(activity);
    }

    /**
     * 扫码结果：先查询本设备可用的证书供选择
     */
    public void handleScanResult(Intent data) {
        // Clearing first keeps data from a previous scan out of this one.
        resetState();
        scanResult = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
        // The test looks for the substring anywhere in the scanned text. Anything without
        // "SocketType" is treated as an http QR code.
        String requestType = scanResult.contains("SocketType") ? "SocketType" : "http";
        Map<String, Object> params = new HashMap<>();
        // Only the first page of 10 certificates bound to this device name is requested.
        params.put("pageNo", "1");
        params.put("size", "10");
        params.put("certBindDeviceId", AppConstants.caName);
        showLoading("查询证书中。。。");
        loadManager.fetchCertList(params, new WangBanPageObserver(this, params, requestType));
    }

    /**
     * 证书选择对话框的事件
     */
    public void handleApiResult(ApiResult event) {
        // Events are forwarded only while the selection dialog is on screen. Otherwise they are
        // dropped.
        if (certDialog != null && certDialog.isShowing()) {
            certDialog.handleEvent(event);
        }
    }

    /**
     * http 签名二维码：初始化当前证书后把签名证书推给二维码地址
     */
    void signByHttp(String url) {
        // Stored before init starts, because pushCert later reads model.callbackUrl.
        callbackUrl = url;
        showLoading("读取证书中。。。");
        CertManager.getInstance().requestInit(new ScanSignCallback(this, "http"));
    }

    static void pushCert(ScanSignModel model, String signType, Cert cert, CertItemResponseBean bean) {
        // The certificate is pushed to the stored callback address, and SignResultObserver handles
        // the server's reply.
        model.loadManager.scanWithCert(model.callbackUrl, cert, new SignResultObserver(model, model.callbackUrl));
    }

    /**
     * 输入PIN打开证书后（SignCertObserver）按服务端要求的类型签名
     */
    void sendSign() {
        showLoading("正在签名中。。。");
        // The current certificate from CertManager is opened with certService, and
        // SignCertObserver receives the outcome.
        CertOperationManager.getInstance().updateCertInteractive(certService, activity, CertManager.getInstance().getCurrentCert(), true,
                new SignCertObserver(this, callbackUrl, null));
    }

    /**
     * 业务数据列表逐条签名，其余签名原文字节
     */
    void startSign() {
        // Both branches are composed with bindToLifecycle(activity) before subscribing.
        // BusSignListObserver receives the list of signed business data, and SignDataObserver
        // receives the single signature.
        if ("SIGN_PKCS1".equals(type)) {
            CertOperationManager.getInstance().batchSignBusData(rawData, certService)
                    .compose(SchedulerTransformer.bindToLifecycle(activity))
                    .subscribe(new BusSignListObserver(this));
        } else {
            CertOperationManager.getInstance().signBytes(certService, dataBytes)
                    .compose(SchedulerTransformer.bindToLifecycle(activity))
                    .subscribe(new SignDataObserver(this));
        }
    }

    /**
     * 推送签名值：有签名字节时推送签名值和证书序列号，否则推送业务数据的签名列表
     */
    static void doSign(ScanSignModel model, byte[] signValue) {
        // Read before either branch because both need its serial number.
        CertItemResponseBean cert = CertManager.getInstance().getCurrentCert();
        if (signValue != null) {
            // NO_WRAP keeps the Base64 text on one line so it can go as a single field.
            // StringObserver handles the reply.
            model.loadManager.sendSignature(model.callbackUrl, Base64.encodeToString(signValue, Base64.NO_WRAP),
                    cert.getSerialNumber(), new StringObserver(model));
            return;
        }
        // List path: every entry of busSignList becomes one signData with its busKey and signed
        // value, together with the certificate serial and the QR code's flag. Example: two signed
        // items give a dataArray of two.
        BusData busData = new BusData();
        busData.setCertSerial(cert.getSerialNumber());
        busData.setFlag(model.qrCode.getFlag());
        List<BusData.signData> dataArray = new ArrayList<>();
        for (BusResSignData item : model.busSignList) {
            BusData.signData signData = new BusData.signData();
            signData.setBusKey(item.getBusKey());
            signData.setBusValue(item.getSignData());
            dataArray.add(signData);
        }
        busData.setDataArray(dataArray);
        model.loadManager.scanWithBusData(model.callbackUrl, busData, () -> {
        }, new QrCodeObserver(model, model.callbackUrl));
    }

    static byte[] decodeBase64(ScanSignModel model, String value, int flags) {
        // Android's Base64.decode throws IllegalArgumentException on malformed input, so callers
        // get an exception instead of a null result.
        return Base64.decode(value, flags);
    }

    static void handleCreateFaceQrcode(ScanSignModel model, QRcode qrCode) {
        // The QR code's type is appended to the message so the user sees which function was
        // refused.
        model.showError("暂不支持该功能：" + qrCode.getType());
    }

    /**
     * PIN 已校验：签名值送往二维码给出的地址
     */
    static void signWithCert(ScanSignModel model, String requestId, Cert cert) {
        // Only the address is stored here. Pushes made later by this model go to requestId.
        model.callbackUrl = requestId;
    }

    void showLoading(String message) {
        // The message is set before showing, so the dialog opens with the new text.
        loadManager.getProgressDialog().setLoadingMessage(message);
        loadManager.getProgressDialog().showLoading();
    }

    void dismissLoading() {
        // Auto-dismiss is switched on before the dismiss call on the shared progress dialog.
        loadManager.getProgressDialog().setAutoDismiss(true);
        loadManager.getProgressDialog().dismissLoadingDialog();
    }

    void showError(String message) {
        DialogUtils.showErrorMessage(context, message);
    }

    /**
     * Clears the per-scan fields and the progress dialog. callbackUrl and scanResult are not
     * cleared here; handleScanResult and signByHttp assign them anew.
     */
    void resetState() {
        qrCode = null;
        type = null;
        signature = null;
        dataBytes = null;
        rawData = null;
        busSignList = null;
        certService = null;
        loadManager.resetProgressDialog();
    }
}
