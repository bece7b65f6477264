/*
 * Dialog click handler that runs the second step of an optional listener and only then cancels the
 * dialog, so the listener runs while the dialog is still showing.
 */
package com.selvabex.middleware.utils;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogClickListener;

import com.selvabex.middleware.callback.TwoStepListener;

final class CancelDismissCallback extends DialogClickListener {
    final TwoStepListener listener;

    CancelDismissCallback(TwoStepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogClick(BaseDialog dialog) {
        if (listener != null) {
            listener.onSecondStep();
        }
        dialog.cancel();
    }
}
