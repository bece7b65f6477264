/*
 * Each method either fills a parameter map or passes a request body, then subscribes an observer
 * that turns the reply into a callback, toast or dialog. Nothing is returned and no Disposable is
 * kept. Calls bind to the first or the top activity of ActivityStack, except verifyFaceIdentity,
 * which binds to the given context. Some calls read shared state: AppConstants.caName as the bound
 * device id, and UserSession.userBaseInfo for face reports.
 */
package com.selvabex.middleware.certificate2;

import android.content.Context;
import android.widget.TextView;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.callback.ActionCallback;
import com.selvabex.middleware.callback.DisposableCallback;
import com.selvabex.middleware.callback.FinishCallback;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.region.CityInfo;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntInfoRecordSaveBody;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntRecordDetailFindBody;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.responsemodel.facelive.IdentityResponseBean;
import com.selvabex.lib_common.common.appupdate.UpdateDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static entry points for certificate, user and scan requests. Each call builds its params,
 * applies the shared schedulers bound to an activity from ActivityStack, and hands the
 * result to a dedicated observer.
 */
public class CertRequests {

    /**
     * The lock flag and serial number go out as a map, and the result reaches resultCallback
     * through PlainSuccessCallbackObserver2. The lifecycle is tied to the first activity in the
     * stack, not the top one.
     */
    public static void updateLockState(CertApi apiService, PageLoadManager loadingDialog, String serialNumber, boolean isLock, ResultCallback<String> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("isLock", isLock);
        params.put("serialnumber", serialNumber);
        apiService.deadLockCert(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new PlainSuccessCallbackObserver2(loadingDialog, resultCallback));
    }

    /**
     * Turns on auto-dismiss for the dialog, then delegates to CertPushHelper. A failed push is
     * stored and offered for retry by CertPushCallbackObserver.
     */
    public static void pushCertToWanBan(CertApi apiService, CertPushToWanBanBody certData, PageLoadManager loadingDialog, ActionCallback callback) {
        loadingDialog.setAutoDismiss(true);
        // Passing false marks this as a first push and not a retry. CertPushCallbackObserver therefore
        // skips deleting a stored failed-push record on success.
        CertPushHelper.pushCertWithCallback(apiService, certData, loadingDialog, false, callback);
    }

    /**
     * The loading message is set before the request, so the dialog shows it for this save.
     * TokenStringCallbackObserver delivers the string result.
     */
    public static void saveCertRecord(CertApi apiService, PositionOrEntInfoRecordSaveBody params, PageLoadManager loadingDialog, ResultCallback<String> resultCallback) {
        loadingDialog.setLoadingMessage("处理办证信息中。。。");
        apiService.saveBaseCertInfo(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new TokenStringCallbackObserver(loadingDialog, resultCallback));
    }

    /**
     * The body is sent as given, and the detail arrives through a FinishCallback rather than a
     * ResultCallback.
     */
    public static void findCertRecordDetail(CertApi apiService, PositionOrEntRecordDetailFindBody params, PageLoadManager loadingDialog, FinishCallback<UndoneTransferDetailBean> callback) {
        loadingDialog.setLoadingMessage("加载数据中。。。");
        apiService.findBaseCertInfo(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new UndoneTransferDetailObserver(loadingDialog, callback));
    }

    /**
     * All four entries are sent even when cardNo or unifiedCode is null, since HashMap accepts
     * null values. certBindDeviceId is always taken from AppConstants.caName, never from the
     * caller.
     */
    public static void findCertItem(CertApi apiService, String certType, String cardNo, String unifiedCode, PageLoadManager loadingDialog, ResultCallback<CertItemResponseBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("certType", certType);
        params.put("cardNo", cardNo);
        params.put("unifiedCode", unifiedCode);
        params.put("certBindDeviceId", AppConstants.caName);
        apiService.findByType(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()))
                .subscribe(new CertItemCallbackObserver(loadingDialog, resultCallback));
    }

    /**
     * Writes certBindDeviceId into the caller's own map, so the map must be mutable and keeps that
     * entry afterwards. For example, passing Collections.emptyMap() would throw
     * UnsupportedOperationException at this put.
     */
    public static void queryCertPage(CertApi api, Map<String, Object> params, PageLoadManager loadingDialog, ResultCallback<BaseWangBanNewMorePage<CertItemResponseBean>> callback) {
        params.put("certBindDeviceId", AppConstants.caName);
        api.findAppCertInfo(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()))
                .subscribe(new CertItemPageCallbackObserver(loadingDialog, callback));
    }

    /**
     * The request is composed first, and then the loading dialog is switched on. This means the
     * dialog shows for this call whatever its earlier setting.
     */
    public static void setAutoPassword(UserApi apiService, String autoPassword, PageLoadManager loadingDialog, ResultCallback<String> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("autoPassword", autoPassword);
        io.reactivex.Observable observable = apiService.setAutoPassWord(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()));
        loadingDialog.setShowLoadingDialog(true);
        observable.subscribe(new StringCallbackObserver(loadingDialog, resultCallback));
    }

    /**
     * The TextView goes to ResendCodeCountdownObserver together with the callback.
     * sendVerifyCodeAgain builds a near-identical map but subscribes SendCodeCountdownObserver
     * instead.
     */
    public static void sendVerifyCode(UserApi apiService, String phone, String type, TextView button, PageLoadManager loadingDialog, DisposableCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        params.put(" systemType", "android");
        io.reactivex.Observable observable = apiService.sendPhoneCode(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()));
        loadingDialog.setLoadingMessage("获取验证码中。。。");
        observable.subscribe(new ResendCodeCountdownObserver(loadingDialog, button, callback));
    }

    /**
     * The certificate id is sent under certNo, and the reply is handled entirely by
     * PinChangeObserver. No callback is involved, so the caller receives no result from this
     * method.
     */
    public static void queryCertByNo(CertSignApi api, String certId, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("certNo", certId);
        api.updateMobileShieldState(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new PinChangeObserver());
    }

    /**
     * Sends the base64 image under imageFace together with the app key and secret from
     * ServerConfig. scanApi is not called here; it is passed through to FaceLiveIdentityObserver.
     */
    public static void verifyFaceIdentity(ScanApi scanApi, FaceLiveApi faceLiveApi, String base64Image, Context context, PageLoadManager loadingDialog, ResultCallback<IdentityResponseBean> resultCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientKey", ServerConfig.ServerSettings.appKey);
        params.put("clientSecret", ServerConfig.ServerSettings.appSecret);
        params.put("imageFace", base64Image);
        faceLiveApi.recognizeIdentityByImage(params)
                .compose(SchedulerTransformer.bindToLifecycle(context))
                .subscribe(new FaceLiveIdentityObserver(loadingDialog, resultCallback, scanApi));
    }

    /**
     * The bean's credit code, enterprise name and legal person name are mapped to the server's
     * keys. systemType and province are added as fixed values.
     */
    public static void verifyEnterpriseInfo(ScanApi apiService, EnterpriseInfoInputBean info, PageLoadManager loadingDialog, ResultCallback<String> resultCallback) {
        loadingDialog.setLoadingMessage("企业信息校验中。。。");
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", info.getEnterpriseSocialCreditCode());
        params.put("orgName", info.getEnterpriseName());
        params.put("faren", info.getLegalPersonName());
        params.put("systemType", "android");
        params.put("province", "test");
        apiService.qixinValid(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new ActionResultObserver(loadingDialog, resultCallback));
    }

    /**
     * The province code is both the query parameter and an argument to ProvinceDataObserver, so
     * the observer knows which code the returned list belongs to.
     */
    public static void loadAreaList(ScanApi apiService, String province, PageLoadManager loadingDialog, ResultCallback<ArrayList<CityInfo>> resultCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", province);
        params.put("type", "area");
        apiService.findSysArea(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()))
                .subscribe(new ProvinceDataObserver(loadingDialog, province, resultCallback));
    }

    /**
     * Posts an authentication log with no loading dialog, sending resultType as isSuccess.
     */
    public static void reportAuthResult(ScanApi apiService, String authType, String resultType, ResultCallback<String> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("anthenticationType", authType);
        // Only the exact string "face" adds name and id card. In that case
        // UserSession.userBaseInfo must already be set, or a NullPointerException is thrown before
        // any request is made.
        if ("face".equals(authType)) {
            params.put("idName", UserSession.userBaseInfo.getRealName());
            params.put("idCard", UserSession.userBaseInfo.getIdCard());
        }
        params.put("manu", "yzt");
        params.put("isSuccess", resultType);
        params.put("applySourceId", "digitalShield");
        params.put("systemType", "android");
        apiService.saveApplicantLog(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new PlainSuccessNotifyObserver(resultCallback));
    }

    public static void pushSignature(ScanApi apiService, String signature, String dataBase64, String certBase64, PageLoadManager loadingDialog, ResultCallback<String> resultCallback) {
        loadingDialog.setLoadingMessage("推送签名信息中。。。");
        Map<String, Object> params = new HashMap<>();
        params.put("certBase", certBase64);
        params.put("dataBase", dataBase64);
        params.put("dataSignature", signature);
        apiService.verifyRequest(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getFirstActivity()))
                .subscribe(new PlainSuccessCallbackObserver(loadingDialog, resultCallback));
    }

    public static void checkAppVersion(boolean showLoading, ScanApi apiService) {
        // Returns without any request when checkDownloading reports true, so no version check
        // overlaps a running download.
        if (UpdateDownloadManager.getInstance().checkDownloading(showLoading)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("clientType", "20106");
        io.reactivex.Observable observable = apiService.selectVersion(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()));
        // Builds its own dialog on the top activity instead of taking one from the caller. Its
        // visibility follows showLoading, which is also passed to AppVersionUpdateObserver.
        PageLoadManager loadingDialog = PageLoadManager.create(ActivityStack.getInstance().getTopActivity());
        loadingDialog.setShowLoadingDialog(showLoading);
        loadingDialog.setLoadingMessage("正在检查版本。。。");
        observable.subscribe(new AppVersionUpdateObserver(loadingDialog, showLoading));
    }

    /**
     * Same parameters as sendVerifyCode with systemType set to android, but the reply goes to
     * SendCodeCountdownObserver.
     */
    public static void sendVerifyCodeAgain(UserApi apiService, String phone, String type, TextView button, PageLoadManager loadingDialog, DisposableCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        params.put("systemType", "android");
        io.reactivex.Observable observable = apiService.sendPhoneCode(params)
                .compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()));
        loadingDialog.setLoadingMessage("获取验证码中。。。");
        observable.subscribe(new SendCodeCountdownObserver(loadingDialog, button, callback));
    }
}
