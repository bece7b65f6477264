/*
 * Receives the result of the password check that SetLockPatternActivity.requestPasswordVerify
 * starts once a pattern is drawn. A returned password goes to savePattern, which stores it and
 * closes the page; an error message goes to CallbackUtils.showError.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * 绘制手势后，密码验证回调
 */
class LockPatternSetCallback implements ResultCallback<String> {
    final SetLockPatternActivity activity;

    LockPatternSetCallback(SetLockPatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String thirdPsd) {
        activity.savePattern(thirdPsd);
    }

    @Override
    public void onError(String errorMsg) {
        CallbackUtils.showError(this, errorMsg);
    }
}
