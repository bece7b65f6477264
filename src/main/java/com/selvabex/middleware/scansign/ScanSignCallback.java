/*
 * Handles the outcome of asking for the device cert service during scan signing. A failure result
 * is logged, shown as an error dialog and ends the loading state. A device result is stored on the
 * owning model, the current cert's Base64 is wrapped in a Cert, and both go with the sign type to
 * ScanSignModel.pushCert.
 */
package com.selvabex.middleware.scansign;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import face.api.CertService;
import face.model.CallbackBean;

import com.selvabex.middleware.certificate.push.CertManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.CertResultListener;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.DialogUtils;

class ScanSignCallback implements CertResultListener {
	final ScanSignModel owner;
	final String signType;

	ScanSignCallback(ScanSignModel owner, String signType) {
		this.owner = owner;
		this.signType = signType;
	}

	@Override
	public void onResult(CallbackBean result) {
		// Logs code and detail under the model's tag before showing the same result in a dialog.
		LogUtil.logError("ScanSignModel", result.getCode() + "||" + result.getDescDetail());
		DialogUtils.showErrorDialog(owner.activity, result);
		owner.dismissLoading();
	}

	@Override
	public void onDeviceResult(CertService service) {
		// Stored first so that pushCert and later steps on the model can use the service.
		owner.certService = service;
		// Requires a current cert to have been chosen; only its Base64 form is copied into the new
		// Cert.
		CertItemResponseBean bean = CertManager.getInstance().getCurrentCert();
		Cert cert = new Cert();
		cert.setSignCertBase64(bean.getBase64Cert());
		LogUtil.logError("ScanSignModel", "推送证书到中间件模型：" + GsonUtil.toJson(cert));
		ScanSignModel.pushCert(owner, signType, cert, bean);
	}
}
