/*
 * Chooses which prompt EnterpriseCertActivity shows for a fetched certificate item. It compares
 * the item against the enterprise certificate stored locally for the same social credit code and
 * the current session user.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

class CertItemCallback implements ResultCallback<CertItemResponseBean> {

    final EnterpriseCertActivity presenter;

    CertItemCallback(EnterpriseCertActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CertItemResponseBean certItem) {
        // A missing item, or one with neither an offline policy nor a serial number, leads to the
        // reissue dialog. An item with an empty policy but serial "A1" goes on to the local
        // checks.
        if (EmptyUtil.isEmpty(certItem)
                || (EmptyUtil.isEmpty(certItem.getCertOfflineInitPolicy())
                && EmptyUtil.isEmpty(certItem.getSerialNumber()))) {
            presenter.showReissueDialog();
            return;
        }
        // The lookup key is the enterprise's social credit code. When nothing is stored, the
        // checks below are skipped and the reissue tip is shown.
        CertListItem cert = CertListDao.getEnterpriseCert(presenter.enterpriseInfo.getEnterpriseSocialCreditCode());
        if (!EmptyUtil.isEmpty(cert)) {
            // A stored certificate installed under a different ID card than the session user's
            // gets the repeat-install tip before the serials are compared.
            if (!UserSession.userBaseInfo.getIdCard().equals(cert.getLoginUserIdCardNo())) {
                presenter.showRepeatInstallTip();
                return;
            }
            // A matching serial number means this certificate is already installed for this user.
            if (cert.getSerialNumber().equals(certItem.getSerialNumber())) {
                presenter.showAppliedTip();
                return;
            }
        }
        presenter.showReissueTip(certItem);
    }

    @Override
    public void onError(String errorInfo) {
        CallbackUtils.showError(this, errorInfo);
    }

}
