/*
 * Splash screen that shows a version label and, after a short RxJava countdown, opens HomeActivity
 * and finishes itself. The timer's Disposable is kept so that back presses and destruction can
 * stop the countdown before it navigates.
 */
package com.obdenor.ywtbphoneshield;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Captured in doOnSubscribe so that cancelCountdown and the subscriber can see whether the
     * timer is still live.
     */
    private Disposable timerDisposable;
    private TextView leftTimeView;
    private Long countdownSeconds = 5L;
    private boolean jumpEnabled = true;

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    protected void initView() {
        leftTimeView = findViewById(R.id.adLeftTime);
        TextView tvAppCode =  findViewById(R.id.tvAppCode);
        String versionCode = "版本号：2.0.6";
        tvAppCode.setText(versionCode);
        // intervalRange(1, 6, 0, 1s) emits 1 to 6 once a second starting at once, and the map
        // turns these into 4, 3, 2, 1, 0, -1. The value 1 comes from the fourth emission, about
        // three seconds in, and triggers the jump.
        Observable.intervalRange(1, countdownSeconds + 1, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> countdownSeconds - aLong)
                .doOnSubscribe(disposable -> timerDisposable = disposable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!timerDisposable.isDisposed()) {
                        if (aLong == 1) {
                            jumpToHome();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    private void jumpToHome() {
        IntentNavigator.startActivity(this, HomeActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Disposing here stops a tick from opening HomeActivity after the user has left.
        cancelCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    private void cancelCountdown() {
        // Null when initView has not subscribed yet. The isDisposed check makes a second call from
        // onDestroy after onBackPressed do nothing.
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
        }
    }
}
