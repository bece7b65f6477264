/*
 * Logs a fixed message under the "CommonRequestUtil" tag when the PIN change request succeeds; the
 * response string is not used.
 */
package com.selvabex.middleware.certificate2;

import app.common.util.LogUtil;

import com.selvabex.middleware.net.wanban.WangBanObserver;

final class PinChangeObserver extends WangBanObserver<String> {
    @Override
    public void onSuccess(String response) {
        LogUtil.logError("CommonRequestUtil", "PIN码修改成功,并推送修改后的证书序列号到服务器");
    }
}
