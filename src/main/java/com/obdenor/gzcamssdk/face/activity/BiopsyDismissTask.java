/*
 * Runnable whose run only dismisses the progress dialog it was built with; the BiopsyActivity it
 * holds is not read by run.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.app.ProgressDialog;

class BiopsyDismissTask implements Runnable {
    final BiopsyActivity activity;
    final ProgressDialog dialog;

    BiopsyDismissTask(BiopsyActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
