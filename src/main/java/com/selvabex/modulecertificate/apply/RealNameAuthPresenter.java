/*
 * Runs real-name verification. submitRealName validates the form and starts identity verification
 * with the entered ID number and name. handleActivityResult passes the result to
 * IdentityVerifyUtil, and on success its UserInfoCallback calls updateUserInfo, which writes the
 * values into UserSession and sends them to the server. validateVerCode separately looks up
 * identity data by code and fills the form.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;
import android.text.TextUtils;

import javax.inject.Inject;

import app.common.util.ValidatorUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.databinding.CertInputBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public class RealNameAuthPresenter extends BaseViewModel<Object, CertInputBinding> {
    /**
     * Last validated values; they stay null until validateInput passes, and updateUserInfo and
     * RealNameVerifyObserver read them.
     */
    String idCard, realName;

    public RealNameAuthPresenter() {
        registerListener();
    }

    /**
     * Nothing is loaded when the page opens.
     */
    @Override
    protected void requestData() {

    }

    /**
     * Each call creates a new loader with the dialog enabled.
     */
    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loading = createLoader();
        loading.setShowLoadingDialog(true);
        return loading;
    }

    /**
     * Builds the module's Dagger component on top of the app component and injects certService,
     * userService and host.
     */
    private void registerListener() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    @Inject
    FaceLiveApi certService;

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // host is the injected ScanApi, and UserInfoCallback continues with updateUserInfo on
        // success.
        IdentityVerifyUtil.handleFaceResult(host, requestCode, resultCode, data, new UserInfoCallback(this));
    }

    /**
     * The shared session object is changed before the request is sent, so it already holds the new
     * name and ID card whatever the server answers.
     */
    public void updateUserInfo() {
        UserBaseInfoBean ui = UserSession.userBaseInfo;
        ui.setRealName(realName);
        ui.setIdCard(idCard);
        Observable observable = userService.updateUserInfo(ui).compose(SchedulerTransformer.bindToLifecycle(activity));
        PageLoadManager loading = newLoader();
        loading.setLoadingMessage("用户数据更新中。。。");
        observable.subscribe(new RealNameVerifyObserver(this,loading));
    }

    public void validateVerCode(String verCode) {
        CertRequests.verifyFaceIdentity(host, certService, verCode, activity, newLoader(), new IdentityInfoCallback(this));
    }

    /**
     * Only stores the value in extra2.
     */
    public void validateIdCard(String extra2) {
        this.extra2 = extra2;
    }

    /**
     * validateInput's message becomes the toast text; for example, an empty name shows "姓名不能为空"
     * and verification is not started.
     */
    public void submitRealName() {
        try {
            validateInput();
            IdentityVerifyUtil.startVerifyWithInfo(activity, idCard, realName);
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    @Inject
    UserApi userService;
    private String extra2;

    /**
     * The name is checked before the ID card, and the format check runs last. Local variables
     * shadow the fields, which are assigned only after every check passes.
     */
    private void validateInput() throws Exception {
        String idCard = binding.etInputIdCard.getText().toString();
        String realName = binding.etInputName.getText().toString();
        if (TextUtils.isEmpty(realName))
            throw new Exception("姓名不能为空");
        if (TextUtils.isEmpty(idCard))
            throw new Exception("身份证号码不能为空");
        if (!ValidatorUtil.checkIdCard(idCard))
            throw new Exception("身份证号码格式不正确");
        this.idCard = idCard;
        this.realName = realName;
    }

    @Inject
    ScanApi host;
}
