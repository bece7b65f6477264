/*
 * Listener for the reissue confirm dialog. The first step opens the personal cert apply page with
 * no extras, and the second step does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.modulecertificate.navigation.CertNavigator;

/**
 * 补办提示弹窗回调
 */
class ReissueDialogListener implements TwoStepListener {

    final CertTypeSelectPresenter presenter;

    ReissueDialogListener(CertTypeSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFirstStep() {
        CertNavigator.startApplyPersonCert(presenter.activity, null);
    }

    @Override
    public void onSecondStep() {
    }
}
