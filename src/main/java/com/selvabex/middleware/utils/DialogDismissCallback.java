/*
 * Dialog click handler that cancels the dialog and then runs the second step of an optional
 * listener; CancelDismissCallback does the same two steps in the opposite order.
 */
package com.selvabex.middleware.utils;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogClickListener;

import com.selvabex.middleware.callback.TwoStepListener;

final class DialogDismissCallback extends DialogClickListener {
    final TwoStepListener listener;

    DialogDismissCallback(TwoStepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogClick(BaseDialog dialog) {
        dialog.cancel();
        if (listener != null) {
            listener.onSecondStep();
        }
    }
}
