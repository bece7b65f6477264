/*
 * On the first step, calls DialogUtils.openCertRevoke for the stored bean and then finishes the
 * activity if finishActivity is set; the second step does nothing.
 */
package com.selvabex.middleware.utils;

import android.app.Activity;

import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

/**
 * 证书完成监听器
 */
final class CertFinishListener implements TwoStepListener {
    final Activity activity;
    final CertItemResponseBean bean;
    /**
     * Set by the caller; false leaves the activity open after the revoke call.
     */
    final boolean finishActivity;

    CertFinishListener(Activity activity, CertItemResponseBean bean, boolean finishActivity) {
        this.activity = activity;
        this.bean = bean;
        this.finishActivity = finishActivity;
    }

    @Override
    public void onFirstStep() {
        DialogUtils.openCertRevoke(activity, bean);
        if (finishActivity) {
            activity.finish();
        }
    }

    @Override
    public void onSecondStep() {

    }
}
