/*
 * Member page logic whose request, refresh and load-more hooks do nothing. It only sets up a
 * loader that shows a dialog, and it gets UserApi injected in its constructor through a newly
 * built member component.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulemember.databinding.PageLoadSimpleBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

public class MemberPageFragment extends BaseViewModel<Object, PageLoadSimpleBinding>
        implements PageLoadListener {

    UserApi appComponent;

    public MemberPageFragment() {
        initInjection();
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Runs from the constructor, so AppComponentHolder must already hold a non-null component when
     * this object is created, or Builder.module throws.
     */
    private void initInjection() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectMemberPageFragment(this);
    }
}
