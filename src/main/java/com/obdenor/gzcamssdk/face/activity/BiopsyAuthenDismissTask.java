/*
 * Runnable whose run only dismisses the progress dialog it was built with; the
 * BiopsyAuthenActivity it holds is not read by run.
 */
package com.obdenor.gzcamssdk.face.activity;

import android.app.ProgressDialog;

class BiopsyAuthenDismissTask implements Runnable{
    final BiopsyAuthenActivity activity;
    final ProgressDialog dialog;
    BiopsyAuthenDismissTask(BiopsyAuthenActivity activity,ProgressDialog progressDialog){
        this.activity = activity;
        this.dialog =progressDialog;
    }


    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
