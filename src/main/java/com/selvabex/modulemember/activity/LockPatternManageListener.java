/*
 * Two-step listener for LockPatternManageActivity. When the first step completes it asks the
 * activity to refresh its items; the second step does nothing.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.middleware.callback.TwoStepListener;

/**
 * 手势密码管理页回调：第一步完成后刷新设置项
 */
class LockPatternManageListener implements TwoStepListener {
    final LockPatternManageActivity activity;

    LockPatternManageListener(LockPatternManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstStep() {
        activity.refreshItems();
    }

    @Override
    public void onSecondStep() {
    }
}
