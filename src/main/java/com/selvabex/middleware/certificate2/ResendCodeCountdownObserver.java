/*
 * Starts CountdownUtil.startCountdown with 60 on the resend-code TextView only when the request
 * succeeds with no data; a success with data or a failure starts no countdown.
 */
package com.selvabex.middleware.certificate2;

import android.widget.TextView;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.DisposableCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class ResendCodeCountdownObserver extends WangBanNewObserver<Object> {
    final DisposableCallback resendCountdownHelper;
    final TextView resendCodeView;

    ResendCodeCountdownObserver(PageLoadManager pageManager, TextView tvResendCode, DisposableCallback resendCountdownHelper) {
        super(pageManager);
        this.resendCodeView = tvResendCode;
        this.resendCountdownHelper = resendCountdownHelper;
    }

    @Override
    public void onSuccessNoData(String message) {
        super.onSuccessNoData(message);
        // Runs after super, so the base handling of the empty success comes first. The helper is
        // passed through for CountdownUtil to use.
        CountdownUtil.startCountdown(60, resendCodeView, resendCountdownHelper);
    }
}
