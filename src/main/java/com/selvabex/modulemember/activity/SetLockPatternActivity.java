/*
 * Lets the user draw a gesture pattern, either to set one up or, in change mode, to replace one
 * after checking the old pattern. initView picks the mode from the intent, sets the texts, and
 * wires a GestureLockController to the two tip views, the lock view and this activity as callback.
 * When the controller reports onComplete, a login request runs through OtherLoginHelper.
 * LockPatternSetCallback then hands the returned password to savePattern, which stores it and
 * closes the page.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.auth.OtherLoginHelper;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.middleware.gesture.GestureCallback;
import com.selvabex.middleware.gesture.GestureLockController;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.ViewIds;
import com.selvabex.modulemember.databinding.PatternLockBinding;

import app.ui.navbar.TitleNavBar;

/**
 * 设置/修改手势密码
 */
public class SetLockPatternActivity extends BaseMiddleActivity<BaseViewModel, DataObserver, PatternLockBinding> implements GestureCallback {

    /**
     * True when the page is opened with the "IS_CHANGE_GESTURE_PSD" extra set. It selects the
     * texts, the controller flag and the success toast.
     */
    private boolean isChangePattern;
    private PageLoadManager pageLoadManager;
    private GestureLockController patternHelper;

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return MemberResourceIds.member_activity_lock_pattern_set;
    }

    @Override
    protected void initView() {
        pageLoadManager = PageLoadManager.create(this);
        // A missing extra defaults to false, so the page sets up a new pattern.
        isChangePattern = getIntent().getBooleanExtra("IS_CHANGE_GESTURE_PSD", false);
        if (isChangePattern) {
            ((PatternLockBinding) mViewDataBinding).againDrawTip.setText("请先验证旧手势图案");
            // mNavigationBar is assigned in initNavigationBar, so that method must have run before
            // this line.
            mNavigationBar.updateTitle("修改手势密码");
        } else {
            ((PatternLockBinding) mViewDataBinding).againDrawTip.setText("请绘制解锁图案");
            mNavigationBar.updateTitle("设置手势密码");
        }

        // The change flag is passed through so the controller runs in the same mode as the page
        // texts.
        patternHelper = GestureLockController.createWithFlags(true, isChangePattern);
        patternHelper.setInfoView(((PatternLockBinding) mViewDataBinding).againDrawTip);
        patternHelper.setTipView(((PatternLockBinding) mViewDataBinding).errorTip);
        patternHelper.bind((GestureLockView) ((PatternLockBinding) mViewDataBinding).lockPatternView.findViewById(ViewIds.lockPattern));
        patternHelper.setCallback(this);
    }

    @Override
    protected void initNavigationBar() {
        mNavigationBar = (TitleNavBar) ((PatternLockBinding) mViewDataBinding).rootLayout.getNavigationBar();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onRetryRemaining(int remaining) {
    }

    @Override
    public void onComplete() {
        requestPasswordVerify();
    }

    /**
     * 验证通过后保存第三方登录密码并关闭页面
     *
     * @param thirdPsd 验证返回的密码
     */
    void savePattern(String thirdPsd) {
        ToastUtils.getInstance().show((isChangePattern ? "手势密码修改成功" : "手势密码设置成功"));
        // Stores the password on the session with flag true, before finish() closes the page.
        UserSession.memberLoginWay.setThirdLoginWayPsd(thirdPsd, true);
        finish();
    }

    /**
     * 密码验证
     */
    private void requestPasswordVerify() {
        OtherLoginHelper.getInstance().login(pageLoadManager, new LockPatternSetCallback(this));
    }
}
