/*
 * Receives the merged result from mergeCertDetail. It copies the parsed CA info (common name,
 * subject, validity and serial) into certItem and the offline init policy into both certItem and
 * pushBody. It then saves certItem locally and pushes it through isTypeOne.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.CertZipData;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.certificate.storage.CertListDao;

class CertZipObserver extends DefaultCertObserver<CertZipData> {

    final CertUpdatePresenter owner;

    CertZipObserver(CertUpdatePresenter owner, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = owner;
    }

    @Override
    public void setData(CertZipData bean) {
        owner.certItem.setCertUser(bean.getCaInfo().getCommonName());
        owner.certItem.setCertName(bean.getCaInfo().getSubject());
        owner.certItem.setValidDate(bean.getCaInfo().getValidity());
        owner.certItem.setSerialNumber(bean.getCaInfo().getSerialNumber());
        owner.certItem.setCertOfflineInitPolicy(bean.getCertOfflineInitPolicy());
        owner.pushBody.setCertOfflineInitPolicy(bean.getCertOfflineInitPolicy());
        // The save runs before isTypeOne, so the local record already holds the new details when
        // the push starts.
        CertListDao.saveCertResponse(owner.certItem);
        owner.isTypeOne();
    }
}
