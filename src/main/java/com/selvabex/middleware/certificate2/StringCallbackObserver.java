/*
 * Passes a successful string response straight to a ResultCallback, skipping it when the callback
 * is null, and leaves every other outcome to WangBanNewObserver.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class StringCallbackObserver extends WangBanNewObserver<String> {
    final ResultCallback callback;

    StringCallbackObserver(PageLoadManager pageLoadManager, ResultCallback callback) {
        super(pageLoadManager);
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        if (callback != null) callback.onSuccess(s);
    }
}
