/*
 * Pager host for face authentication and SMS verification. Which pages exist depends on the
 * session's UserBaseInfoBean: the face page is added only when face auth is not yet done, and the
 * phone page only when phone auth is needed. Bus messages carrying a ClientStatusCode switch
 * pages, and switchPage keeps the title in step. The back arrow either returns to page 0 or leaves
 * the screen, resetting the session user info on the way out.
 */
package com.selvabex.modulecertificate.activity;

import android.view.View;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.model.ClientStatusCode;
import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.databinding.CertPagerBinding;
import com.selvabex.modulecertificate.fragment.FaceRecognitionFragment;
import com.selvabex.modulecertificate.fragment.PhoneRecognitionFragment;

/**
 * 人脸认证与短信认证页面
 */

public class FaceRecognitionHomeActivity extends BaseMainActivity<BaseViewModel, DataObserver, CertPagerBinding> {
    private UserBaseInfoBean userInfo;
    private TitleNavBar navigationBar;

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_face_recognition_home;
    }

    @Override
    protected void initData() {
        navigationBar = (TitleNavBar) mViewDataBinding.layoutContainer.getNavigationBar();
        navigationBar.setOnClickListener2(ViewIds.ivLeft, this);
        userInfo = UserSession.userBaseInfo;
        setTitleText(!userInfo.isFaceAuth() ? "人脸认证" : "短信认证");
    }

    private void setTitleText(String text) {
        navigationBar.updateTitle(text);
    }

    @Override
    protected void initView() {
        // initData is called here, ahead of super.initView, so navigationBar and userInfo are
        // already set when the base class's own view setup runs.
        initData();
        super.initView();
    }


    @Override
    public void onBackPressed() {
        // Session user info is reset before the base back handling, both for the system back key
        // and for the back-arrow path through initViewPager.
        UserSessionUtils.resetUserInfo();
        super.onBackPressed();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.ivLeft) {
            initViewPager();
        }
    }

    /**
     * 界面刷新事件
     *
     * @param message ApiResult
     */
    @Override
    public void onMessageEvent(ApiResult message) {
        if (!(message.getData() instanceof ClientStatusCode)) {
            return;
        }
        ClientStatusCode data = (ClientStatusCode) message.getData();
        // Code 1 moves to page index 1 and code 2 to page index 0, both animated; other codes
        // leave the page unchanged.
        switch (data.getCode()) {
            case 1:
                switchPage(1, true);
                break;
            case 2:
                switchPage(0, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initFragments() {
        // Page indexes shift with the session: if face auth is already done, the phone page is the
        // only page and sits at index 0.
        if (!userInfo.isFaceAuth()) {
            fragments.add(new FaceRecognitionFragment());
        }
        if (!userInfo.isNoNeedPhoneAuth()) {
            fragments.add(new PhoneRecognitionFragment());
        }
    }

    /**
     * 重置逻辑
     */
    private void initViewPager() {
        // For example, on page 1 with face auth not done, the arrow returns to page 0. On page 0,
        // or once face auth is done, it leaves through onBackPressed.
        if (UserSession.userBaseInfo.isFaceAuth() || currentPosition == 0) {
            onBackPressed();
        } else {
            //返回人脸认证
            switchPage(0, true);
        }
    }


    @Override
    public void switchPage(int position, boolean smoothSwitch) {
        super.switchPage(position, smoothSwitch);

        setTitleText(position == 0 ? "人脸认证" : "电信认证");
    }
}
