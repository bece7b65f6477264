/*
 * When the certificate info arrives, switches the loader to the reissue message and keeps it up
 * instead of auto-dismissing, then hands the info to applyCertInfo, so one loader covers both
 * requests.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.certificate.CertificateInfo;

class SupplementCertObserver extends DefaultCertObserver<CertificateInfo> {
    final ApplyPersonCertPresenter owner;

    SupplementCertObserver(ApplyPersonCertPresenter viewModel, PageLoadManager loader) {
        super(loader);
        this.owner = viewModel;
    }

    @Override
    public void setData(CertificateInfo result) {
        loadingListener.setLoadingMessage("正在补办个人证书。。。");
        loadingListener.setAutoDismiss(false);
        owner.applyCertInfo(result);
    }
}
