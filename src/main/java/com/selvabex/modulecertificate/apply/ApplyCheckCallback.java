/*
 * Takes the answer of a personal cert query and picks the next step for the tapped option index,
 * using the presenter's activity and dialogs. Index 0 is the personal option, and any other index
 * is a position, enterprise or record flow.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.navigation.CertNavigator;

/**
 * 申请前检查回调
 */
class ApplyCheckCallback implements ResultCallback<Boolean> {

    final CertTypeSelectPresenter presenter;
    final int type;

    ApplyCheckCallback(CertTypeSelectPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(Boolean hasAccount) {
        if (type == 0) {
            // A true flag leads to the reissue tip when CertUtils reports a mismatch, and
            // otherwise straight to the personal apply page. A false flag only shows the
            // already-applied tip.
            if (hasAccount) {
                boolean reissue = CertUtils.isCertMismatched();
                if (reissue) presenter.showReissueTip();
                else CertNavigator.startApplyPersonCert(presenter.activity, null);
            } else {
                presenter.showAppliedTip();
            }
        } else {
            // Other indexes open their flow only when the flag is false. A true flag shows the
            // reminder dialog instead.
            if (!hasAccount) presenter.openApply(type);
            else DialogUtils.showReminderDialog(presenter.activity);
        }
    }

    @Override
    public void onError(String msg) {
        CallbackUtils.showError(this, msg);
    }
}
