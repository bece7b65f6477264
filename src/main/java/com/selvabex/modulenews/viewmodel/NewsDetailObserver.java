/*
 * Page observer for detail requests. A successful result goes to the view model's onDataReceived,
 * and a reload re-runs requestData, which subscribes a new observer of this kind with a new
 * loader.
 */
package com.selvabex.modulenews.viewmodel;

import android.content.Context;

import com.selvabex.lib_common.item.data.entity.bean.TextBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.PageObserver;
import com.selvabex.lib_common.net.model.ActionResult;

class NewsDetailObserver extends PageObserver<ActionResult<TextBean>> {

    final NewsDetailViewModel viewModel;

    /**
     * Context and loader go to PageObserver, which handles loading display for this request.
     */
    NewsDetailObserver(NewsDetailViewModel viewModel, Context context, PageLoadManager loaderManager) {
        super(context, loaderManager);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ActionResult<TextBean> actionResult) {
        viewModel.onDataReceived(actionResult);
    }

    @Override
    public void onReLoad() {
        viewModel.requestData();
    }
}
