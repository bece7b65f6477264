/*
 * Automatic personal certificate application screen. It shows the session user's hint ID card and
 * real name, initialises ApplyPersonCertPresenter from the intent and title bar, and then posts
 * event 4. Cancel and the system back button both open a confirm dialog instead of leaving
 * directly, while the submit button picks onSubmit or loadTemplate by the first-login flag.
 * Activity results follow the same split as ApplyPersonCertActivity: request code 101 with result
 * code 400 yields a PIN for validateIdCard, and anything else goes to handleActivityResult.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.ApplyPersonCertPresenter;
import com.selvabex.modulecertificate.databinding.RegisterBaseBinding;

public class AutoApplyPersonCertActivity extends BaseActivity<ApplyPersonCertPresenter, DataObserver, RegisterBaseBinding> {
    // 显示退出提示对话框的方法
    private void showExitTipDialog() {
        // 使用DialogUtils显示确认对话框
        DialogUtils.showConfirmDialog(this, "温馨提示",
                getString(R.string.auto_check_person_cert_tip),
                new AutoApplyPersonCertListener(this));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_auto_apply_person_cert;
    }

    @Override
    protected ApplyPersonCertPresenter getMVVMMode() {
        return new ApplyPersonCertPresenter();
    }

    @Override
    protected void initView() {
        mMVVMMode.init();
        mViewDataBinding.btCancel.setOnClickListener(this);
        mViewDataBinding.btSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mViewDataBinding.tvIdCard.setText(UserSession.userBaseInfo.getHintIdCard());
        mViewDataBinding.tvRealName.setText(UserSession.userBaseInfo.getHintRealName());
        mMVVMMode.initFromIntent(getIntent(), (TitleNavBar) mViewDataBinding.rootLayout.getNavigationBar());
        postEvent(4);
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    // 处理点击事件
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only btCancel is checked; btSubmit is the only other view given this listener here, and
        // any other view would take the submit path too.
        if (viewId == R.id.btCancel) {
            // 点击取消按钮时显示退出提示对话框
            showExitTipDialog();
        } else {
            // 点击其他按钮时提交表单
            if(!UserSession.userBaseInfo.isFirstLogin()){
                mMVVMMode.onSubmit();
            }else{
                mMVVMMode.loadTemplate();
            }
        }
    }

    // 处理Activity结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 400) {
            // 从返回的Intent中获取PIN码
            String pin = data.getStringExtra("INTENT_KEY_PIN");
            // 交给Presenter处理PIN码
            mMVVMMode.validateIdCard(pin);
        } else {
            // 将结果也转发给Presenter
            mMVVMMode.handleActivityResult(requestCode, resultCode, data);
        }
    }

    // 处理返回按钮点击事件
    @Override
    public void onBackPressed() {
        // 点击返回按钮时显示退出提示对话框
        showExitTipDialog();
    }
}
