/*
 * View model over CountBean data and a PageLoadViewBinding. It overrides the loader and request
 * hooks of BaseViewModel, and requestData does no work.
 */
package com.selvabex.moduleapply.presenter;

import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.moduleapply.databinding.PageLoadViewBinding;

public class ModuleBasePresenter extends BaseViewModel<CountBean, PageLoadViewBinding> {

    @Override
    protected PageLoadManager newLoader() {
        return null;
    }

    @Override
    protected void requestData() {

    }
}
