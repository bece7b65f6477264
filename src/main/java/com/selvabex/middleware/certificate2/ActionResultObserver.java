/*
 * Adapts a request whose payload is ignored to a ResultCallback: on success it reports the fixed
 * string "成功", and every other outcome is left to WangBanNewObserver.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

final class ActionResultObserver extends WangBanNewObserver<Object> {
    final ResultCallback callback;

    ActionResultObserver(PageLoadManager pageManager, ResultCallback callback_success) {
        super(pageManager);
        this.callback = callback_success;
    }

    @Override
    public void onSuccess(Object t) {
        if (callback != null) callback.onSuccess("成功");
    }
}
