/*
 * Relays the privacy dialog's two outcomes to IndexActivity: the first step requests permissions
 * and the second closes the activity.
 */
package com.obdenor.ywtbphoneshield;

import com.selvabex.middleware.callback.TwoStepListener;

class PrivacyDialogCallback implements TwoStepListener {
    final IndexActivity activity;

    PrivacyDialogCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstStep() {
        activity.userAuth(1003);
    }

    @Override
    public void onSecondStep() {
        activity.finish();
    }
}
