/*
 * Wraps another two-step listener. The first step calls DialogUtils.openCertOpenLock for the
 * stored activity and bean and then forwards. The second step is forwarded unchanged, and a null
 * wrapped listener is skipped in both steps.
 */
package com.selvabex.middleware.utils;

import android.app.Activity;

import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

final class CertActionListener implements TwoStepListener {
    final Activity activity;
    final CertItemResponseBean bean;
    final TwoStepListener listener;

    CertActionListener(Activity activity, CertItemResponseBean bean, TwoStepListener listener) {
        this.activity = activity;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void onFirstStep() {
        // The dialog call comes before forwarding, so the wrapped listener runs after it has been
        // requested.
        DialogUtils.openCertOpenLock(activity, bean);
        if (listener != null) {
            listener.onFirstStep();
        }
    }

    @Override
    public void onSecondStep() {
        if (listener != null) {
            listener.onSecondStep();
        }
    }
}
