/*
 * Two-step listener for FindPinCodeActivity that clears the PIN input fields whichever step is
 * chosen, so the user re-enters the PIN from empty fields either way.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.middleware.callback.TwoStepListener;

class FindPinCodeDialogListener implements TwoStepListener {
    final FindPinCodeActivity activity;

    FindPinCodeDialogListener(FindPinCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstStep() {
        this.activity.clearPinInputs();
    }

    @Override
    public void onSecondStep() {
        this.activity.clearPinInputs();
    }
}
