package com.selvabex.middleware.fingerprint;

/**
 * 指纹验证结果回调接口
 */
public interface FingerprintCallback {
    /**
     * 验证成功
     */
    void onSuccess();

    /**
     * 验证失败
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);

    /**
     * 跳转指纹录制界面
     */
    void onAddFingerprint();
}
