/*
 * Wraps the scan API calls and a page loading dialog for ScanSignPresenter. The constructor
 * injects apiService and dataService through the app component, and builds the loading manager
 * that showProgress, hideProgress and initProgress share. Each post method sends a ScanRequestBody
 * to a caller-supplied URL, composes the lifecycle transformer built from the context, and
 * subscribes the given GZCAScanMiddleObserver. The decrypt, encrypt, error, seal and sign uploads
 * add a retryWhen handler with 3 retries and a delay of 1.
 */
package com.selvabex.middleware.scan.flow;

import android.content.Context;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.callback.VoidCallback;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanDecryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostAutoDataBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostQrDataBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPushSelectedSealPictureBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanRequestBody;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanSignBean;
import com.selvabex.middleware.net.scanmiddle.GZCAScanMiddleObserver;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.Map;

public class ScanModel {
    /**
     * Both services are package-visible so ScanModelMembersInjector, in the same package, can
     * assign them during the inject call in the constructor.
     */
    ScanApi apiService;
    CertApi dataService;
    private Context context;
    /**
     * Replaced by initProgress, so show and hide act on whichever manager was built last.
     */
    private PageLoadManager progressDialog;

    public ScanModel(BaseActivity context) {
        this.context = context;
        // Must run before any request method, since those dereference apiService or dataService.
        AppComponentHolder.getInstance().getComponent().inject(this);
        PageLoadManager pageLoadManager = PageLoadManager.create(this.context);
        pageLoadManager.setShowLoadingDialog(true);
        this.progressDialog = pageLoadManager;
    }

    public void hideProgress() {
        PageLoadManager pageLoadManager = this.progressDialog;
        // Auto-dismiss is forced on before dismissing, overriding what showProgress set through
        // its second flag.
        pageLoadManager.setAutoDismiss(true);
        pageLoadManager.dismissLoadingDialog();
    }

    public void queryCerts(Map<String, Object> params, ResultCallback<BaseWangBanNewMorePage<CertItemResponseBean>> callback) {
        // Writes into the caller's map, overwriting any existing pageNo, size or certBindDeviceId,
        // so only the first page of 10 certificates is requested.
        params.put("pageNo", "1");
        params.put("size", "10");
        params.put("certBindDeviceId", AppConstants.caName);
        CertRequests.queryCertPage(this.dataService, params, null, callback);
    }

    /**
     * Sent once, with no retryWhen step.
     */
    public void postQrData(String url, ScanRequestBody<ScanPostQrDataBean> requestBodyScanPostQrDataBean, GZCAScanMiddleObserver scanMiddleObserver) {
        apiService.postQrData(url, requestBodyScanPostQrDataBean)
                .compose(SchedulerTransformer.bindToLifecycle(context))
                .subscribe(scanMiddleObserver);
    }

    public void postAutoData(String url, ScanRequestBody<ScanPostAutoDataBean> requestBodyScanPostAutoDataBean, VoidCallback retryCallback, GZCAScanMiddleObserver scanMiddleObserver) {
        apiService.postAutoData(url, requestBodyScanPostAutoDataBean)
                .compose(SchedulerTransformer.bindToLifecycle(context))
                .subscribe(scanMiddleObserver);
    }

    /**
     * The first flag goes to setUpdateMessageOnShow and the second to setAutoDismiss; title
     * becomes the loading message before the dialog is shown.
     */
    public void showProgress(boolean autoDismiss, boolean cancelable, String title) {
        PageLoadManager pageLoadManager = this.progressDialog;
        pageLoadManager.setUpdateMessageOnShow(autoDismiss);
        pageLoadManager.setAutoDismiss(cancelable);
        pageLoadManager.setLoadingMessage(title);
        pageLoadManager.showLoading();
    }

    /**
     * Discards the current manager and builds one configured as in the constructor;
     * ScanSignPresenter.reset calls this when a flow ends.
     */
    public void initProgress() {
        PageLoadManager pageLoadManager = PageLoadManager.create(this.context);
        pageLoadManager.setShowLoadingDialog(true);
        progressDialog = pageLoadManager;
    }

    /**
     * A new retry handler per call means its callback runs once for this request's subscription.
     */
    public void decryptData(String url, ScanRequestBody<ScanDecryptBean> requestBody, VoidCallback callback, GZCAScanMiddleObserver scanMiddleObserver) {
        this.apiService.postDecryptData(url, requestBody)
                .compose(SchedulerTransformer.bindToLifecycle(context))
                .retryWhen(new DecryptRetryHandler(this, 3, 1, callback))
                .subscribe(scanMiddleObserver);
    }

    public void encryptData(String url, ScanRequestBody<ScanEncryptBean> requestBodyScanEncryptBean, VoidCallback retryCallback, GZCAScanMiddleObserver scanMiddleObserver) {
        this.apiService.postEncryptData(url, requestBodyScanEncryptBean)
                .compose(SchedulerTransformer.bindToLifecycle(this.context))
                .retryWhen(new EncryptRetryHandler(this, 3, 1, retryCallback))
                .subscribe(scanMiddleObserver);
    }

    /**
     * The body is raw-typed so a payload carrying only code and msg can go through postRawData.
     */
    public void postError(String url, ScanRequestBody requestBodyScanErrorCodeBean, VoidCallback retryCallback, GZCAScanMiddleObserver scanMiddleObserver) {
        this.apiService.postRawData(url, requestBodyScanErrorCodeBean)
                .compose(SchedulerTransformer.bindToLifecycle(this.context))
                .retryWhen(new ErrorRetryHandler(this, 3, 1, retryCallback))
                .subscribe(scanMiddleObserver);
    }

    public void pushSealPicture(String url, ScanRequestBody<ScanPushSelectedSealPictureBean> requestBodyScanPushSelectedSealPictureBean, VoidCallback retryCallback, GZCAScanMiddleObserver scanMiddleObserver) {
        apiService.postSelectedSealPictureData(url, requestBodyScanPushSelectedSealPictureBean)
                .compose(SchedulerTransformer.bindToLifecycle(this.context))
                .retryWhen(new SealRetryHandler(this, 3, 1, retryCallback))
                .subscribe(scanMiddleObserver);
    }

    public void pushSignData(String url, ScanRequestBody<ScanSignBean> requestBodyScanSignBean, VoidCallback retryCallback, GZCAScanMiddleObserver scanMiddleObserver) {
        apiService.postSignData(url, requestBodyScanSignBean)
                .compose(SchedulerTransformer.bindToLifecycle(this.context))
                .retryWhen(new SignRetryHandler(this, 3, 1, retryCallback))
                .subscribe(scanMiddleObserver);
    }
}
