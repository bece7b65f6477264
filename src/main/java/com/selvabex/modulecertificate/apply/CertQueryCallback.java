/*
 * Handles the position-certificate query for EnterpriseCertActivity and chooses which dialog to
 * show. An empty response calls showReissueDialog. Otherwise the position certificate stored
 * locally for the entered credit code is compared with the server's by serial number. A missing or
 * different local certificate shows the reissue tip, and a matching one shows the already-applied
 * tip. Errors go to CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

class CertQueryCallback implements ResultCallback<CertItemResponseBean> {
    final EnterpriseCertActivity owner;

    CertQueryCallback(EnterpriseCertActivity enterpriseCertActivity) {
        this.owner = enterpriseCertActivity;
    }

    @Override
    public void onSuccess(CertItemResponseBean certItemResponseBean) {
        if (EmptyUtil.isEmpty(certItemResponseBean)) {
            this.owner.showReissueDialog();
            return;
        }
        CertListItem positionCert = CertListDao.getPositionCert(this.owner.enterpriseInfo.getEnterpriseSocialCreditCode());
        // Example: local serial A and server serial B lead to showReissueTip with the server bean;
        // local A and server A lead to showAppliedTip.
        if (EmptyUtil.isEmpty(positionCert) || !positionCert.getSerialNumber().equals(certItemResponseBean.getSerialNumber())) {
            this.owner.showReissueTip(certItemResponseBean);
        } else {
            this.owner.showAppliedTip();
        }
    }

    @Override
    public void onError(String str) {
        CallbackUtils.showError(this, str);
    }
}
