/*
 * Gives the same fixed "成功" success report as the other plain observers, but is built with the
 * no-argument base constructor, so no PageLoadManager is attached.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class PlainSuccessNotifyObserver extends WangBanNewObserver<Object> {
    final ResultCallback callback;

    PlainSuccessNotifyObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        if (callback != null) callback.onSuccess("成功");
    }
}
