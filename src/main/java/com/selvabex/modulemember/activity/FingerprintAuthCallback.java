/*
 * Receives the result of the fingerprint scan started in SetFingerprintActivity.verifyPassword.
 * Only a successful scan continues the flow, by passing the row and its index back to
 * verifyFingerprint.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.fingerprint.FingerprintCallback;

/**
 * 指纹识别回调
 */
class FingerprintAuthCallback implements FingerprintCallback {
    final SetFingerprintActivity activity;
    final SwitchItem item;
    final int index;

    FingerprintAuthCallback(SetFingerprintActivity activity, SwitchItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAddFingerprint() {
    }

    @Override
    public void onSuccess() {
        // The item and index captured at click time are passed back unchanged, so the later update
        // lands on the row that was clicked.
        activity.verifyFingerprint(item, index);
    }

    @Override
    public void onError(int errorCode) {
    }
}
