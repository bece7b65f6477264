/*
 * Closes the owning PinDialog on either step of the TwoStepListener that refreshCertStatus gives
 * to the locked-PIN dialog.
 */
package com.selvabex.middleware.dialog.pin;

import com.selvabex.middleware.callback.TwoStepListener;

class PinDismissListener implements TwoStepListener {

    final PinDialog dialog;

    PinDismissListener(PinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFirstStep() {
        dialog.dismiss();
    }

    @Override
    public void onSecondStep() {
        dialog.dismiss();
    }
}
