/*
 * Hosts the change-password screen and uses a ChangePasswordFragment as its model object. initView
 * routes the clicks of three views to this activity. onClick then dispatches by view id: the
 * submit button calls submit, and the two icons call bindErrorHint and bindViews on that object.
 */
package com.selvabex.modulemember.activity;

import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.ViewIds;
import com.selvabex.modulemember.databinding.ChangePsdLayoutBinding;
import com.selvabex.modulemember.member.ChangePasswordFragment;

/**
 * 修改密码
 */
public class UpdateLoginPsdActivity extends BaseActivity<ChangePasswordFragment, DataObserver, ChangePsdLayoutBinding> {

    @Override
    protected ChangePasswordFragment getMVVMMode() {
        return new ChangePasswordFragment();
    }

    @Override
    protected int getLayoutResID() {
        return MemberResourceIds.member_activity_update_login_psd;
    }

    /**
     * Each listener is this activity, so every click lands in onClick below. A view not registered
     * here never reaches it.
     */
    @Override
    protected void initView() {
        ((ChangePsdLayoutBinding) mViewDataBinding).findPsdButton.setOnClickListener(this);
        ((ChangePsdLayoutBinding) mViewDataBinding).ivShowOldPwd.setOnClickListener(this);
        ((ChangePsdLayoutBinding) mViewDataBinding).ivShowNewPwd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.findPsdButton) {
            mMVVMMode.submit();
        } else if (view.getId() == ViewIds.ivShowOldPwd) {
            mMVVMMode.bindErrorHint();
        } else if (view.getId() == ViewIds.ivShowNewPwd) {
            mMVVMMode.bindViews();
        }
    }
}
