/*
 * Two-step listener that closes the AutoApplyPersonCertActivity it holds when the first step is
 * chosen; the second step leaves the screen open.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.middleware.callback.TwoStepListener;

class AutoApplyPersonCertListener implements TwoStepListener {
    final AutoApplyPersonCertActivity activity;

    AutoApplyPersonCertListener(AutoApplyPersonCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstStep() {
        this.activity.finish();
    }

    @Override
    public void onSecondStep() {
    }
}
