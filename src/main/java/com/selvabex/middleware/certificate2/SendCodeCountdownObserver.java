/*
 * Starts CountdownUtil.startCountdown with 60 on the send-code TextView only when the request
 * succeeds with no data; any other outcome starts no countdown.
 */
package com.selvabex.middleware.certificate2;

import android.widget.TextView;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.DisposableCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class SendCodeCountdownObserver extends WangBanNewObserver<Object> {
    final DisposableCallback countdownHelper;
    final TextView sendCodeView;

    SendCodeCountdownObserver(PageLoadManager pageManager, TextView sendCodeView, DisposableCallback callback) {
        super(pageManager);
        this.sendCodeView = sendCodeView;
        this.countdownHelper = callback;
    }

    @Override
    public void onSuccessNoData(String message) {
        super.onSuccessNoData(message);
        // Runs after super, so the base handling of the empty success comes first.
        CountdownUtil.startCountdown(60, sendCodeView, countdownHelper);
    }
}
