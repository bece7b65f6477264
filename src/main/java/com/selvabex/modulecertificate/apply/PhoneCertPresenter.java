/*
 * View model for phone verification. fillPhone copies the session user's phone into params and the
 * view. onPhoneCodeClick sends a verification code and keeps the resulting Disposable. onSubmit
 * checks the code field before sendPhoneCode posts params to checkFaceCode, and PhoneCertObserver
 * handles the reply. params is shared state: fillPhone adds phone, and sendPhoneCode adds type and
 * verCode, so fillPhone must have run for the check request to carry the phone.
 */
package com.selvabex.modulecertificate.apply;

import android.widget.EditText;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulecertificate.databinding.PhoneVerifyBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PhoneCertPresenter extends BaseViewModel<Object, PhoneVerifyBinding> {

    @Inject
    UserApi certApi;
    private String phone;
    /**
     * Holds the subscription from the last sendVerifyCode call, stored by the lambda in
     * sendCertRequest; onResume disposes it while it is still active.
     */
    private Disposable disposable;

    public PhoneCertPresenter() {
        injectPhoneDependencies();
    }

    private void disposeRequest() {
        Disposable current = this.disposable;
        if (current != null && !current.isDisposed()) {
            this.disposable.dispose();
        }
    }

    private void sendCertRequest() {
        // Type "1" and the getMsgCodeText view go to CertRequests, and the lambda keeps the
        // Disposable it is given so that onResume can cancel it.
        CertRequests.sendVerifyCode(certApi, this.phone, "1", binding.getMsgCodeText, this.loader, newDisposable -> this.disposable = newDisposable);
    }

    private void injectPhoneDependencies() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setShowLoadingDialog(true);
        return loader;
    }

    @Override
    protected void requestData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pending code request is disposed each time the screen resumes.
        disposeRequest();
    }

    public void onSubmit() {
        try {
            // If the check-code field fails validation, validateInputs throws, the submit stops,
            // and the message is shown as a toast.
            validateInputs(new EditText[]{binding.inputCheckCode});
            sendPhoneCode();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    public void sendPhoneCode() {
        this.params.put("type", "0");
        this.params.put("verCode", binding.inputCheckCode.getText().toString());
        // The lifecycle binding uses ActivityStack's current top activity, not a stored reference.
        io.reactivex.Observable request = this.certApi.checkFaceCode(this.params).compose(SchedulerTransformer.bindToLifecycle(ActivityStack.getInstance().getTopActivity()));
        PageLoadManager loader = this.loader;
        loader.setLoadingMessage("电信认证中。。。");
        request.subscribe(new PhoneCertObserver(this, loader));
    }

    public void onPhoneCodeClick() {
        try {
            sendCertRequest();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    public void fillPhone() {
        this.phone = UserSession.userBaseInfo.getPhone();
        this.params.put("phone", this.phone);
        binding.phoneText.setText(this.phone);
    }
}
