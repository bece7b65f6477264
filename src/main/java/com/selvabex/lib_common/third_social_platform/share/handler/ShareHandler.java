/*
 * Base share callback whose start, cancel and result hooks each throw NullPointerException, so a
 * subclass has to override every hook its share flow calls.
 */
package com.selvabex.lib_common.third_social_platform.share.handler;

import android.content.Intent;

/**
 * 分享回调 基类
 */
public class ShareHandler {

    public void onShareResult(int requestCode, int resultCode, Intent data) {
        throw new NullPointerException();
    }

    public void onShareCancel() {
        throw new NullPointerException();
    }

    public void onShareStart() {
        throw new NullPointerException();
    }

}
