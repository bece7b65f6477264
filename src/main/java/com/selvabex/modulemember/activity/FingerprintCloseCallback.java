/*
 * Listens to the two-step close confirmation dialog shown by
 * SetFingerprintActivity.confirmCloseFingerprint. The first step marks the fingerprint row "未开启"
 * with an empty subtitle, and updateItemStatus saves that change.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.callback.TwoStepListener;

/**
 * 关闭指纹识别回调
 */
class FingerprintCloseCallback implements TwoStepListener {
    final SetFingerprintActivity activity;
    final SwitchItem item;
    final int index;

    FingerprintCloseCallback(SetFingerprintActivity activity, SwitchItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onFirstStep() {
        activity.updateItemStatus("", "未开启", item, index);
    }

    @Override
    public void onSecondStep() {
    }
}
