/*
 * Wires three views of the binding to onClick, which forwards each tap to one method on the
 * ResetPasswordFragment object that getMVVMMode supplies as this activity's model.
 */
package com.selvabex.modulemember.activity;

import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.databinding.FindPsdLayoutBinding;
import com.selvabex.modulemember.member.ResetPasswordFragment;

public class FindLoginPsdActivity extends BaseActivity<ResetPasswordFragment, DataObserver,
        FindPsdLayoutBinding>{

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_find_login_psd;
    }

    @Override
    protected void initView() {
        // Passing this compiles only because the base class is a click listener. The onClick
        // override below replaces its handling and, unlike CustomerServiceActivity, does not call
        // super.
        mViewDataBinding.findPsdButton.setOnClickListener(this);
        mViewDataBinding.tvGetMsgCode.setOnClickListener(this);
        mViewDataBinding.ivShowPwd.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ResetPasswordFragment getMVVMMode() {
        // A new instance on each call; onClick reaches it through mMVVMMode.
        return new ResetPasswordFragment();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        if (v.getId() == R.id.findPsdButton) {
            mMVVMMode.submitCode();
        } else if (v.getId() == R.id.tvGetMsgCode) {
            mMVVMMode.sendCode();
        } else if (v.getId() == R.id.ivShowPwd) {
            mMVVMMode.bindErrorHint();
        }
    }
}
