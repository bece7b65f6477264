/*
 * Runs real-name verification on the profile form. fillCertInfo may prefill and lock the fields
 * from temporary session values. onVerifyClick validates them and starts face verification, and
 * onPickerResult sends that result through IdentityFaceCallback to verifyIdentity, which calls
 * faceAuth and leaves the outcome to IdentityVerifyObserver. validateVerCode is a separate path,
 * whose IdentityCallback writes a verified name and ID number into the form. idCard and realName
 * are the state these steps share.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.util.EmptyUtil;
import app.common.util.ValidatorUtil;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.databinding.ProfileFormBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import io.reactivex.Observable;

public class IdentityVerifyPresenter extends BaseViewModel<Object, ProfileFormBinding> {
    UserApi identityService;
    FaceLiveApi apiService;
    /**
     * ID number sent by verifyIdentity, set by validateInput from nameInput or by fillCertInfo.
     */
    String idCard;
    /**
     * Name sent by verifyIdentity, set by validateInput from idCardInput or by fillCertInfo.
     */
    String realName;
    ScanApi userService;

    /**
     * Injection in the constructor makes the API fields available before any request method runs.
     */
    public IdentityVerifyPresenter() {
        initInjection();
    }

    @Override
    protected void requestData() {
    }

    /**
     * Checks name, ID presence and ID format in that order and throws the first failure, so an
     * empty name is reported even when the ID is also empty.
     */
    private void validateInput() throws Exception {
        this.idCard = binding.nameInput.getText().toString();
        this.realName = binding.idCardInput.getText().toString();

        if (TextUtils.isEmpty(realName)) {
            throw new Exception("姓名不能为空");
        } else if (TextUtils.isEmpty(idCard)) {
            throw new Exception("身份证号码不能为空");
        } else if (!ValidatorUtil.checkIdCard(idCard)) {
            throw new Exception("身份证号码格式不正确");
        }
    }

    private void initInjection() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    /**
     * Uses idCard and realName from the last validateInput or fillCertInfo call, adds the session
     * phone, and overwrites these four keys in the inherited params map on each call.
     */
    public void verifyIdentity(boolean isFace, String hint) {
        String phone = UserSession.userBaseInfo.getPhone();

        params.put("idCard",   idCard);
        params.put("realName", realName);
        params.put("phone",    phone);
        params.put("isFace",   isFace);

        Observable webObject = identityService.faceAuth(params)
                .compose(SchedulerTransformer.bindToLifecycle(activity));
        // Each request gets a fresh loader, which newLoader sets to show the dialog.
        PageLoadManager loader = this.newLoader();
        loader.setLoadingMessage("正在加载中。。。");

        webObject.subscribe(new IdentityVerifyObserver(this, loader, isFace, hint));
    }

    public void onPickerResult(int requestCode, int resultCode, Intent data) {
        IdentityVerifyUtil.handleFaceResult(userService,requestCode, resultCode, data, new IdentityFaceCallback(this));
    }

    /**
     * Verifies the given authId with both services, and on success IdentityCallback fills the
     * form.
     */
    public void validateVerCode(String authId) {
        CertRequests.verifyFaceIdentity(userService, apiService, authId, activity,
                newLoader(), new IdentityCallback(this));
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager manager = this.createLoader();
        manager.setShowLoadingDialog(true);
        return manager;
    }

    /**
     * The fields stay editable and the title text shows when either temporary value is null or
     * empty. With both present, the title hides and both inputs are filled and made unfocusable.
     */
    public void fillCertInfo() {
        this.realName = UserSession.userBaseInfo.getTempRealName();
        this.idCard = UserSession.userBaseInfo.getTempIdCard();

        if (EmptyUtil.isNullOrEmptyString(realName)
                || EmptyUtil.isNullOrEmptyString(idCard)) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);

            binding.idCardInput.setText(realName);
            binding.nameInput.setText(idCard);

            binding.idCardInput.setFocusable(false);
            binding.idCardInput.setFocusableInTouchMode(false);
            binding.nameInput.setFocusable(false);
            binding.nameInput.setFocusableInTouchMode(false);
        }
    }

    /**
     * Face verification starts only after validation passes; otherwise the validation message
     * appears as a toast.
     */
    public void onVerifyClick() {
        try {
            validateInput();
            IdentityVerifyUtil.startVerifyWithInfo(activity, idCard, realName);
        } catch (Exception e) {
            ToastUtils.getInstance().show((e.getMessage()));
        }
    }
}
