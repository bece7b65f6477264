/*
 * Shows a seal list. initView takes the navigation bar from the page load view and passes it to
 * initTitle on the SealListFragment model supplied by getMVVMMode.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.databinding.PageLoadListBinding;
import com.selvabex.modulemember.member.SealListFragment;

import app.ui.navbar.TitleNavBar;

public class SealListActivity extends BaseActivity<SealListFragment, DataObserver,PageLoadListBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_seal_list;
    }

    @Override
    protected void initView() {
        // The cast assumes the navigation bar is a TitleNavBar, and any other type throws
        // ClassCastException. The bar is stored in the inherited mNavigationBar field before being
        // handed to the model.
        mNavigationBar = (TitleNavBar) mViewDataBinding.pageLoadView.getNavigationBar();
        mMVVMMode.initTitle(mNavigationBar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SealListFragment getMVVMMode() {
        return new SealListFragment();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }
}
