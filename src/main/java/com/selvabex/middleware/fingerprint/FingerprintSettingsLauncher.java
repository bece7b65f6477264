/*
 * Dialog listener that opens settings on the confirming step, launched from the activity on top of
 * the stack. It opens the system fingerprint enrollment screen when enroll intents are supported
 * and the general settings screen otherwise.
 */
package com.selvabex.middleware.fingerprint;

import android.content.Intent;
import android.provider.Settings;

import app.biometric.resource.crypto.FingerprintSupport;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.middleware.callback.TwoStepListener;

/**
 * 打开系统设置指纹界面的监听器实现
 */
class FingerprintSettingsLauncher implements TwoStepListener {

    /**
     * 宿主 FingerprintHelper 引用
     */
    final FingerprintHelper owner;

    FingerprintSettingsLauncher(FingerprintHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstStep() {
        Intent intent;
        if (FingerprintSupport.supportsEnrollIntent()) {
            intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        } else {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        // Starts from whichever activity ActivityStack reports on top; if none is reported, this
        // call throws.
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }

    @Override
    public void onSecondStep() {

    }
}
