/*
 * Hosts the registration form and passes its work to RegisterPresenter. loadData wires the back
 * button to finishRegister, builds the agreement text spans and registers this fragment as the
 * click listener for the register, code, OCR, eye and two protocol views; onClick then routes each
 * view id to a presenter call or opens a protocol page in WebViewTextActivity. The ID card scan
 * result comes back through onActivityResult, which is ignored when there is no presenter.
 */
package com.selvabex.modulelogin.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import app.ui.navbar.TitleNavBar;
import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.ui.WebViewTextActivity;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.binding.RealNameRegisterBindingBase;
import com.selvabex.modulelogin.presenter.RegisterPresenter;

public class RegisterFragment extends BaseFragment<RegisterPresenter, DataObserver, RealNameRegisterBindingBase> {

    @Override
    protected int getLayoutId() {
        return LayoutIds.login_fragment_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected DataObserver createModel() {
        // Returns null, so this screen has no data model.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Returns early without clearing the form when hasPermissions is true; otherwise every field
     * is reset.
     */
    public void initPresenter() {
        if (hasPermissions()) {
            return;
        }
        presenter.resetForm();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void loadData() {
        ((TitleNavBar) binding.rootLayout.getNavigationBar()).setOnClickListener2(LoginViewIds.ivLeft, onClick -> presenter.finishRegister());
        onBeforeCreateView();
        bindClickListeners();
    }

    private void onBeforeCreateView() {
        // The text holds exactly two bracket pairs, so the first and last searches find different
        // titles: frontIndex 7, backIndex 14, lastFrontIndex 16, lastBackIndex 23. Adding 1 to
        // each end index gives spans 7 to 15 and 16 to 24, so each span includes its closing
        // bracket.
        String content = "注册即代表同意《用户服务协议》和《用户服务协议》";
        int frontIndex = content.indexOf("《");
        int backIndex = content.indexOf("》");
        int lastFrontIndex = content.lastIndexOf("《");
        int lastBackIndex = content.lastIndexOf("》");

        LogUtil.logError(logTag, "第一个《位置：" + frontIndex + "\t第二个》位置：" + backIndex
                + "\t第三个《位置：" + lastFrontIndex + "\t第四个》位置：" + lastBackIndex);

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        AgreementSpan clickableSpan = new AgreementSpan(this);
        builder.setSpan(clickableSpan, frontIndex, backIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan, lastFrontIndex, lastBackIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Also binds the checkbox listener through the presenter, so protocol acceptance is tracked
     * only after loadData has run.
     */
    private void bindClickListeners() {
        binding.registerButton.setOnClickListener(this);
        binding.tvGetMsgCode.setOnClickListener(this);
        binding.btOpenOcr.setOnClickListener(this);

        binding.tvPrivateProtocol.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);

        presenter.bindProtocolCheckbox();
    }

    @Override
    public void onClick(View v) {
        String url;
        // Each branch compares the clicked id with a LoginViewIds constant; ids with no branch do
        // nothing, and both protocol views share openWebPage.
        if (v.getId() == LoginViewIds.registerButton) {
            presenter.validateAndRegister();
        } else if (v.getId() == LoginViewIds.tvGetMsgCode) {
            presenter.onGetCodeClick();
        } else if (v.getId() == LoginViewIds.tvPrivateProtocol) {
            url = "https://service.example:18445/OnlineServiceV3.0/site/v1/mobile/privacyAgreement.html";
            openWebPage(url);
        } else if (v.getId() == LoginViewIds.tvUserProtocol) {
            url = "https://service.example:18445/OnlineServiceV3.0/site/v1/mobile/mobileProtocol.html";
            openWebPage(url);
        } else if (v.getId() == LoginViewIds.btOpenOcr) {
            presenter.openIdCardScan();
        } else if (v.getId() == LoginViewIds.ivShowPwd) {
            presenter.hideErrorViews();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no presenter the result is dropped; otherwise IdentityVerifyUtil handles the ID
        // card result and reports to LoginResultCallback.
        if (EmptyUtil.isEmpty(presenter)) {
            return;
        }
        IdentityVerifyUtil.onIdCardResult(requestCode, resultCode, data, new LoginResultCallback(this));
    }

    /**
     * The page url goes under "main_url", and an empty "goBack" value is passed along with it.
     */
    private void openWebPage(String url) {
        Bundle bundle = new Bundle();
        String goBack = "";
        bundle.putString("main_url", url);
        bundle.putString("goBack", goBack);
        launchActivity(WebViewTextActivity.class, bundle);
    }
}
