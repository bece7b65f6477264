/*
 * Handles the result of resetting a local certificate for ApplyPersonCertPresenter. A server error
 * shows a toast. A success logs the result, removes the matching local certificate record and then
 * calls submitCert with the stored certId.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.LogUtil;
import face.model.CallbackBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.certificate.storage.CertListDao;

class LocalCertResetObserver extends DefaultCertObserver<String> {
    final ApplyPersonCertPresenter owner;
    final CertListItem certItem;
    final String certId;

    LocalCertResetObserver(ApplyPersonCertPresenter viewModel, PageLoadManager loader,
                           CertListItem item, String identifier) {
        super(loader);
        this.owner = viewModel;
        this.certItem = item;
        this.certId = identifier;
    }

    @Override
    public void onServerError(CallbackBean<String> response) {
        ToastUtils.getInstance().show("\u64cd\u4f5c\u8bc1\u4e66\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
    }

    @Override
    public void setData(String result) {
        LogUtil.logError("ApplyPersonCertificateModel", "\u91cd\u7f6e\u672c\u5730\u8bc1\u4e66\u7ed3\u679c\uff1a" + result);
        // The record is matched by card number, unified code and trust number, and it is removed
        // before submitCert starts the next request.
        CertListDao.removeCertByCardAndUnified(
                certItem.getCardNo(), certItem.getUnifiedCode(), certItem.getTrustNo(), false);
        owner.submitCert(certId);
    }
}
