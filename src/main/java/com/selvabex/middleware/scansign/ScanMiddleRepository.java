/*
 * Issues the scan-sign network calls for one activity. Each request method takes an API
 * observable, binds it to the activity's lifecycle through SchedulerTransformer, and subscribes
 * the caller's observer, so results arrive only through those observers. The two API clients are
 * filled by dependency injection in the constructor and must be set before any request runs. It
 * also owns a loading dialog, which callers fetch with getProgressDialog and can swap for a fresh
 * one with resetProgressDialog.
 */
package com.selvabex.middleware.scansign;

import android.content.Context;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.callback.VoidCallback;
import com.selvabex.middleware.cert.entity.BusData;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.cert.entity.orcode.QRcode;
import com.selvabex.middleware.cert.entity.uam.UserPhoneCertLoginReq;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.net.scanmiddle.ScanMiddleObserver;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.Map;

/**
 * Data repository for the scan middleware requests
 */
public class ScanMiddleRepository {
	private PageLoadManager progressDialog;
	/**
	 * Package-private so the members injector in this package can assign this field and
	 * wangBanApi.
	 */
	CertSignApi scanApi;
	CertApi wangBanApi;
	private Context context;

	public ScanMiddleRepository(BaseActivity context) {
		this.context = context;
		// Fills scanApi and wangBanApi; without this every request method would dereference a null
		// client.
		AppComponentHolder.getInstance().getComponent().inject(this);
		PageLoadManager dialog = PageLoadManager.create(this.context);
		dialog.setShowLoadingDialog(true);
		progressDialog = dialog;
	}

	public void scanWithBusData(String url, BusData busData, VoidCallback retryCallback, ScanMiddleObserver<QRcode>
			observer) {
		// This is the only request given a retry handler: 3 is passed as maxRetries and 1 as
		// retryDelaySecond, and retryCallback runs when that handler is set up.
		scanApi.postBusData(url, busData)
				.compose(SchedulerTransformer.bindToLifecycle(context))
				.retryWhen(new RetryWithCallback(this, 3, 1, retryCallback))
				.subscribe(observer);
	}

	/**
	 * Returns the dialog current at call time. A later resetProgressDialog replaces it, so callers
	 * should fetch it again rather than keep the reference.
	 */
	public PageLoadManager getProgressDialog() {
		return progressDialog;
	}

	public void scanWithCert(String url, Cert cert, ScanMiddleObserver<QRcode> observer) {
		scanApi.postCertQrCode(url, cert)
				.compose(SchedulerTransformer.bindToLifecycle(context))
				.subscribe(observer);
	}

	public void loginWithPhoneCert(String url, UserPhoneCertLoginReq req,
								   ScanMiddleObserver<String> observer) {
		scanApi.postPhoneCertLogin(url, req)
				.compose(SchedulerTransformer.bindToLifecycle(context))
				.subscribe(observer);
	}

	public void sendSignature(String url, String certData, String signatureData, ScanMiddleObserver<String> observer) {
		scanApi.postCertSerialData(url, certData, signatureData)
				.compose(SchedulerTransformer.bindToLifecycle(context))
				.subscribe(observer);
	}

	public void fetchCertList(Map<String, Object> params, WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> observer) {
		wangBanApi.findAllCertInfo(params)
				.compose(SchedulerTransformer.bindToLifecycle(context))
				.subscribe(observer);
	}

	/**
	 * Dismisses the current dialog before creating a replacement with the same loading setting, so
	 * the old one is not left on screen.
	 */
	public void resetProgressDialog() {
		progressDialog.dismissLoadingDialog();
		PageLoadManager dialog = PageLoadManager.create(context);
		dialog.setShowLoadingDialog(true);
		this.progressDialog = dialog;
	}

	public void scanWithCredentials(String url, String certNo, String certData, ScanMiddleObserver<String> observer) {
		scanApi.postCertData(url, certNo, certData)
				.compose(SchedulerTransformer.bindToLifecycle(context))
				.subscribe(observer);
	}
}
