/*
 * Receives the zipped result of the three home requests and drives the presenter. A reload repeats
 * loadData, and a success binds the list, logs it as JSON, loads the area list if it is empty, and
 * finally calls dismissLoading.
 */
package com.selvabex.modulehome.presenter;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.zipobserver.ZipListObserver;

import java.util.ArrayList;

class HomeDataObserver extends ZipListObserver {
    final HomePresenter presenter;

    HomeDataObserver(HomePresenter presenter, PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onReLoad() {
        presenter.loadData();
    }

    @Override
    public void onSuccess(ArrayList<Object> response) {
        presenter.bindData(response);
        LogUtil.logInfo(presenter.tag, GsonUtil.toJson(response));
        presenter.checkNotice();
        presenter.dismissLoading();
    }
}
