/*
 * Locks a button for a countdown of whole seconds. The button is disabled, the seconds are shown
 * on each tick, and it is re-enabled at the end. The Disposable returned by subscribe goes to the
 * callback so the owner can stop it.
 */
package com.selvabex.middleware.certificate2;

import android.widget.TextView;

import com.selvabex.middleware.callback.DisposableCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 发送验证码按钮的倒计时：倒计时期间按钮不可点并显示剩余秒数，结束后恢复
 */
final class CountdownUtil {

    static void startCountdown(int seconds, TextView view, DisposableCallback callback) {
        view.setEnabled(false);
        view.setText(seconds + "s后重新获取");
        // interval emits 0,1,2,... once a second, and take(seconds) stops after that many ticks.
        // Example with 60: the label starts at "60s", tick 0 at one second shows 59, and tick 59
        // at sixty seconds shows 0. Completion then shows "重新获取". Ticks are moved to the main
        // thread before touching the view. On an error the button is only re-enabled, and its text
        // is left as it was.
        callback.onSubscribe(Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> view.setText((seconds - tick - 1) + "s后重新获取"),
                        e -> view.setEnabled(true),
                        () -> {
                            view.setEnabled(true);
                            view.setText("重新获取");
                        }));
    }
}
