/*
 * Entry screen that shows the privacy-policy text, a phone link and an agreement checkbox, then
 * sends the user on to SplashActivity. The saved flag "is_first_enter_apply" decides whether the
 * policy dialog is shown on first launch or the screen is skipped at once. The dialog's accept
 * step, or a tap while permissions are marked as refused, requests camera, storage and phone-state
 * permissions. A permission success re-enters onEnterAppHome, which saves the flag as false and
 * navigates away. On later launches initView then skips straight to the splash screen.
 */
package com.obdenor.ywtbphoneshield;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.common.util.DialerUtil;
import app.common.util.LogUtil;
import app.common.util.SharedPrefsUtil;

import com.obdenor.ywtbphoneshield.databinding.BaseActivityIndexBinding;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.middleware.callback.PermissionListener;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.middleware.utils.MiddlePermissionUtils;

public class IndexActivity extends BaseMiddleActivity<BaseViewModel, DataObserver, BaseActivityIndexBinding> implements PermissionListener {

    /**
     * Starts true, so onEnterAppHome navigates without asking. Only a permission failure sets it
     * false, which makes the next call request permissions again.
     */
    private boolean isAppAllowThreePermission = true;//APP是否允许三项权限【拍照录像、读写内存、系统电话】
    /**
     * Kept in step with the checkbox by its change listener.
     */
    private boolean isAgreePolice = false;//用户是否同意隐私政策
    private String privatePoliceUrl = "https://privacy.example/site/v1/mobile/privacyAgreement.html";

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_index;
    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        initToolBar(false);
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance();
        boolean is_first_enter_apply = sharedPrefsUtil.get("is_first_enter_apply", true);
        // On a returning launch (flag false) the checkbox is pre-checked, so isAgreePolice becomes
        // true.
        setPrivatePoliceListener(!is_first_enter_apply);
        mViewDataBinding.tvAppVersion.setText("Version：" + "2.0.6");
        if (is_first_enter_apply) {
            showPrivatePoliceDialog();
        } else {
            jumpToHomePage();//隐私政策已经同意，直接进入手机盾页面
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 直接进入手机盾页面
     */
    private void jumpToHomePage() {
        IntentNavigator.startActivity(this, SplashActivity.class);
        // Finishing removes this screen from the back stack, so going back from the splash screen
        // does not return here.
        finish();
    }

    /**
     * Must not use view, because onPermissionCheckSuccess calls it with null.
     */
    public void onEnterAppHome(View view) {
        if (isAppAllowThreePermission) {
            SharedPrefsUtil.getInstance().put("is_first_enter_apply", false);
            jumpToHomePage();
        } else {
            userAuth(1003);
        }
    }

    /**
     * 显示隐私政策对话框，同意则申请权限，拒绝则退出APP
     */
    private void showPrivatePoliceDialog() {
        DialogUtils.showDialogWithCallback(this, new PrivacyDialogCallback(this));
    }

    //判断用户是否同意了隐私政策
    private boolean checkIsAgreePolice() {
        if (!isAgreePolice) {
            showToast("请先同意手机盾隐私政策");
        }
        return isAgreePolice;
    }

    //设置隐私政策文案、跳转隐私政策地址、联系电话拨打、同意隐私政策复选框
    private void setPrivatePoliceListener(boolean policeStatus) {
        TextView privatePoliceView = mViewDataBinding.tvPrivatePolice;
        CheckBox cbPrivatePolice = mViewDataBinding.cbPrivatePolice;
        TextView callPhoneView = mViewDataBinding.tvCallPhone;
        privatePoliceView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privatePoliceView.setOnClickListener(v -> jumpToH5Page(privatePoliceUrl, ""));
        callPhoneView.setOnClickListener(v -> DialerUtil.dialPhone(IndexActivity.this, callPhoneView.getText().toString()));
        // The listener is set before setChecked so that a change to true also updates
        // isAgreePolice. If the box stays unchecked no event fires and the field keeps its default
        // false.
        cbPrivatePolice.setOnCheckedChangeListener((buttonView, isChecked) -> isAgreePolice = isChecked);
        cbPrivatePolice.setChecked(policeStatus);
    }

    /**
     * Package-private so PrivacyDialogCallback can start the same permission request with the same
     * code, 1003.
     */
    final void userAuth(int requestCode) {
        permissionTag(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .showForceDeniedPermissionDialog(false)
                .permissionRequestCode(requestCode)
                .setPermissionCallObject(MiddlePermissionUtils.with().setPermissionCheckListener(this))
                .requestPermission();
    }

    @Override
    public void onPermissionCheckSuccess() {
        LogUtil.logError("IndexActivity permissionSDCardSucceed 用户授权成功！");
        isAppAllowThreePermission = true;
        // Sets the flag first so that onEnterAppHome takes the navigate branch instead of asking
        // again.
        onEnterAppHome(null);
    }

    public void onPermissionCheckFailure(String permissionSDCardContent) {
        LogUtil.logError("IndexActivity permissionSDCardFailed 用户拒绝授权！");
        isAppAllowThreePermission = false;
    }

    protected void showToast(String content) {
        ToastUtils.getInstance().show(content);
    }
}
