/*
 * When a String-typed WangBan request succeeds without data, closes the owning presenter's
 * activity and shows the server message as a toast; loading state goes through the given
 * PageLoadManager.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wanban.WangBanObserver;

/**
 * 请求成功后关闭页面并提示消息
 */
class CertDoneObserver extends WangBanObserver<String> {
    final SignAuthPresenter owner;
    CertDoneObserver(SignAuthPresenter owner, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner=owner;
    }

    @Override
    public void onSuccessNoData(String message) {
        owner.activity.finish();
        ToastUtils.getInstance().show(message);
    }
}
