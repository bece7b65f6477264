/*
 * Receives the result of the login request that SetFingerprintActivity.verifyFingerprint makes
 * after a successful fingerprint scan. On success the returned password goes to
 * onFingerprintOpened with the same row and index. On failure the error message goes to
 * CallbackUtils.showError.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * 指纹识别登录回调
 */
class FingerprintLoginCallback implements ResultCallback<String> {
    final SetFingerprintActivity activity;
    final SwitchItem item;
    final int index;

    FingerprintLoginCallback(SetFingerprintActivity activity, SwitchItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onSuccess(String thirdPsd) {
        activity.onFingerprintOpened(thirdPsd, item, index);
    }

    @Override
    public void onError(String errorMsg) {
        CallbackUtils.showError(this, errorMsg);
    }
}
