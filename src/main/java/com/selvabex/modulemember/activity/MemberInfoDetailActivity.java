/*
 * Hosts an account detail list whose setup is left to the AccountSettingsFragment object that
 * getMVVMMode supplies as the model.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.databinding.PageLoadStateBinding;
import com.selvabex.modulemember.member.AccountSettingsFragment;

public class MemberInfoDetailActivity extends BaseActivity<AccountSettingsFragment,
        DataObserver, PageLoadStateBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_info_detail;
    }

    @Override
    protected void initView() {
        // Depends on the base class having assigned mMVVMMode before initView runs.
        mMVVMMode.setupList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected AccountSettingsFragment getMVVMMode() {
        return new AccountSettingsFragment();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }
}
