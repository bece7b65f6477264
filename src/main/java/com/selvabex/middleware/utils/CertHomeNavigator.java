/*
 * On the first step, opens the certificate home route through IntentNavigator with the stored
 * context; the second step does nothing.
 */
package com.selvabex.middleware.utils;

import android.content.Context;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.callback.TwoStepListener;

final class CertHomeNavigator implements TwoStepListener {
    final Context context;

    CertHomeNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void onFirstStep() {
        IntentNavigator.openRoute(context, "module_certificate/CertificateHomeActivity");
    }

    @Override
    public void onSecondStep() {

    }
}
