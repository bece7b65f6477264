/*
 * Receives the combined parse and policy result during renewal. It writes validity, serial number
 * and offline init policy onto the presenter's certItem and the policy onto pushBody, then saves
 * the item.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.CertZipData;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.certificate.storage.CertListDao;

class RenewCertZipObserver extends DefaultCertObserver<CertZipData> {
    final CertRenewPresenter renewActivity;

    RenewCertZipObserver(CertRenewPresenter renewActivity, PageLoadManager loader) {
        super(loader);
        this.renewActivity = renewActivity;
    }

    @Override
    public void setData(CertZipData result) {
        renewActivity.certItem.setValidDate(result.getCaInfo().getValidity());
        renewActivity.certItem.setSerialNumber(result.getCaInfo().getSerialNumber());
        renewActivity.certItem.setCertOfflineInitPolicy(result.getCertOfflineInitPolicy());
        renewActivity.pushBody.setCertOfflineInitPolicy(result.getCertOfflineInitPolicy());
        CertListDao.saveCertResponse(renewActivity.certItem);
        // The local save happens before the push, so the stored item already holds the renewed
        // details whatever the push outcome.
        renewActivity.pushRenewal();
    }
}
