package com.selvabex.middleware.gesture;

/**
 * 手势密码回调接口
 */
public interface GestureCallback {

    /**
     * 设置或验证完成
     */
    void onComplete();

    /**
     * 验证失败，回调剩余尝试次数
     *
     * @param remainingCount 剩余尝试次数
     */
    void onRetryRemaining(int remainingCount);
}
