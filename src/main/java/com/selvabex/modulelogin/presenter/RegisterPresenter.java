/*
 * Drives the real-name registration form. onGetCodeClick checks the phone field and requests an
 * SMS code, keeping the returned Disposable so that request can be stopped; validateAndRegister
 * checks all six inputs and the protocol checkbox before posting the register request, whose reply
 * goes to RegisterObserver. validateVerCode runs a face identity check whose result fills the name
 * and ID fields through IdentityCallback. resetForm clears every field, restores the code button
 * and disposes any running code request, and finishRegister also posts a status event after
 * resetting.
 */
package com.selvabex.modulelogin.presenter;

import android.widget.EditText;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.viewutil.ViewUtils;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.login.UserRegisterResBean;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulelogin.binding.RealNameRegisterBindingBase;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BaseViewModel<Object, RealNameRegisterBindingBase> {

    /**
     * Mirrors the agreement checkbox once bindProtocolCheckbox has run; resetForm unchecks the
     * box, and the listener then sets this back to false.
     */
    private boolean protocolAccepted;

    /**
     * Set through the consumer passed to sendVerifyCodeAgain; null until a code has been
     * requested.
     */
    private Disposable captchaDisposable;

    @Inject
    UserApi accountService;

    @Inject
    FaceLiveApi captchaService;

    @Inject
    ScanApi identityService;

    public RegisterPresenter() {
        inject();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Any running code-request subscription is disposed each time the screen resumes.
        disposeCaptcha();
    }

    private void disposeCaptcha() {
        // Null or already-disposed subscriptions are skipped, so repeated calls are harmless.
        if (captchaDisposable != null && !captchaDisposable.isDisposed()) {
            captchaDisposable.dispose();
        }
    }

    public void finishRegister() {
        resetForm();
        // Status code 1 is posted only after the form has been cleared.
        activity.postEvent(new ServerStatusCode(1));
    }

    public void onGetCodeClick() {
        try {
            EditText[] views = {binding.inputPhone};
            // Only the phone is checked here; a validation failure's message becomes a toast and
            // no code is requested.
            validateInputs(views);

            requestCaptcha();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    public void validateVerCode(String identity) {
        CertRequests.verifyFaceIdentity(identityService, captchaService, identity, activity, newLoader(), new IdentityCallback(this));
    }

    private void requestCaptcha() {
        String checkMobile = binding.inputPhone.getText().toString().trim();
        // The fixed "0" argument and the code button view are passed along; the Disposable handed
        // back is stored so resetForm and onResume can cancel it.
        CertRequests.sendVerifyCodeAgain(accountService, checkMobile, "0", binding.tvGetMsgCode, loader, d -> captchaDisposable = d);
    }

    private void inject() {
        DaggerLoginComponent.builder().dependency(AppComponentHolder.getInstance().getComponent()).build().inject(this);
    }

    public void bindProtocolCheckbox() {
        binding.agreeProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> protocolAccepted = isChecked);
    }

    public void openIdCardScan() {
        IdentityVerifyUtil.startOcrCapture(activity);
    }


    public void resetForm() {
        binding.inputRealName.setText("");
        binding.inputIdCardNo.setText("");
        binding.inputPhone.setText("");
        binding.inputCheckCode.setText("");
        binding.inputPassword.setText("");
        binding.inputAgainPassword.setText("");

        // Restores the code button's label and makes it clickable again.
        binding.tvGetMsgCode.setText("获取验证码");
        binding.tvGetMsgCode.setClickable(true);
        binding.agreeProtocol.setChecked(false);

        ViewUtils.hidePassword(binding.ivShowPwd, binding.inputPassword, binding.inputAgainPassword);

        disposeCaptcha();
    }

    public void hideErrorViews() {
        // Toggles whether both password fields show their text, using the eye icon view.
        ViewUtils.togglePasswordVisibility(binding.ivShowPwd, binding.inputPassword, binding.inputAgainPassword);
    }

    public void validateAndRegister() {
        try {
            EditText[] views = {binding.inputRealName, binding.inputIdCardNo, binding.inputPhone, binding.inputCheckCode, binding.inputPassword, binding.inputAgainPassword};
            validateInputs(views);
            // Field validation runs first, then the protocol check, and register runs only if
            // neither threw; each failure's message is shown as a toast.
            checkProtocolAccepted();
            register();
        } catch(Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    private void checkProtocolAccepted() throws Exception {
        if (!protocolAccepted) {
            throw new Exception("请先同意接受协议");
        }
    }
    private void register() {
        // Type "0" is added to the shared params map just before sending.
        params.put("type", "0");

        Observable observable = accountService.register(params).compose(SchedulerTransformer.bindToLifecycle(activity));
        loader.setLoadingMessage("正在注册中。。。");
        observable.subscribe(new RegisterObserver(this, loader));
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setShowLoadingDialog(true);
        return loader;
    }
}
