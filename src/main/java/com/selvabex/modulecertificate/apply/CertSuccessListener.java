/*
 * Two-step listener behind the reissue tip. The first step opens the reissue screen for the item
 * and closes the current activity; the second step does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.navigation.CertNavigator;

class CertSuccessListener implements TwoStepListener {

    final EnterpriseCertActivity presenter;

    final CertItemResponseBean certItem;

    CertSuccessListener(EnterpriseCertActivity presenter, CertItemResponseBean certItem) {
        this.presenter = presenter;
        this.certItem = certItem;
    }

    @Override
    public void onFirstStep() {
        CertNavigator.startCertReissueWithItem(
                presenter.activity, certItem, presenter.activity.getClass().getSimpleName());
        presenter.activity.finish();
    }

    @Override
    public void onSecondStep() {
    }

}
