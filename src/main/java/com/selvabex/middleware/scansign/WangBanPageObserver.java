/*
 * Receives the certificate page for a ScanSignModel, and each callback dismisses the model's
 * loading. An empty list shows the no-certificate dialog. Otherwise the page is shown with the
 * original params and a ScanActionListener, and the returned dialog is kept on the model as
 * certDialog. requestType is stored only for that listener, which uses it to choose HTTP or socket
 * signing. Failures pass their error code or message to the model's showError.
 */
package com.selvabex.middleware.scansign;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.DialogUtils;

import java.util.Map;

class WangBanPageObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
	final Map params;
	final ScanSignModel signHost;
	final String requestType;

	WangBanPageObserver(ScanSignModel signHost, Map params, String requestType) {
		this.signHost = signHost;
		this.params = params;
		this.requestType = requestType;
	}

	@Override
	public void onSuccess(BaseWangBanNewMorePage<CertItemResponseBean> tBaseWangBanNewMorePage) {
		signHost.dismissLoading();
		// An empty list leads to a notice instead of the selection dialog.
		if (EmptyUtil.isEmptyList(tBaseWangBanNewMorePage.getList())) {
			DialogUtils.showNoCertificateDialog(signHost.activity);
		} else {
			ScanSignModel model = signHost;
			model.certDialog = DialogUtils.showWangBanPageAndReturn(tBaseWangBanNewMorePage, params, model.activity, new
					ScanActionListener(WangBanPageObserver.this));
		}
	}

	@Override
	public void onFailure(Throwable e, String errorCode) {
		signHost.dismissLoading();
		signHost.showError(errorCode);
	}

	@Override
	public void onFailureMessage(String message) {
		signHost.dismissLoading();
		signHost.showError(message);
	}

	@Override
	public void onTokenInvalid(String message) {
		// The parent's token handling runs before loading is dismissed.
		super.onTokenInvalid(message);
		signHost.dismissLoading();
	}
}
