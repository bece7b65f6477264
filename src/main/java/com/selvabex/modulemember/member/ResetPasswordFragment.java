/*
 * Drives the reset form in two steps. sendCode checks the phone field and asks CertRequests to
 * send a code, keeping the resulting Disposable through VerifyCodeDisposableCallback. submitCode
 * checks all four fields and sends params with type "1" through UserApi.register.
 * ResetPasswordObserver then closes the activity when that call succeeds without data, and
 * onResume disposes any stored code request.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.viewutil.ViewUtils;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulemember.databinding.FindPsdLayoutBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

/**
 * Reset-password form. A verification code is sent to the phone number in inputPhone, and the
 * form then submits the reset.
 */
public class ResetPasswordFragment extends BaseViewModel<Object, FindPsdLayoutBinding> {

    UserApi appComponent;

    /**
     * Set by VerifyCodeDisposableCallback when the code request subscribes; it stays null until
     * the first send.
     */
    io.reactivex.disposables.Disposable disposable;

    public ResetPasswordFragment() {
        initInjection();
    }

    /**
     * Skips a null or already disposed handle, so calling this before any send, or twice, has no
     * effect.
     */
    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void resetPassword() {
        String phone = binding.inputPhone.getText().toString().trim();

        // tvGetMsgCode and the loader go to CertRequests together with the callback that records
        // the Disposable.
        CertRequests.sendVerifyCodeAgain(appComponent, phone, "1",
                binding.tvGetMsgCode, loader, new VerifyCodeDisposableCallback(this));

    }

    private void initInjection() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectResetPasswordFragment(this);
    }

    private void requestReset() {
        // type is put into the same params map that register sends, replacing any earlier type
        // entry.
        params.put("type", "1");

        io.reactivex.Observable observable = appComponent.register(params).compose(SchedulerTransformer.bindToLifecycle(activity));
        loader.setLoadingMessage("正在重置密码中。。。");
        observable.subscribe(new ResetPasswordObserver(this, loader));

    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume disposes whatever code request is still stored.
        disposeRequest();
    }

    /**
     * 提交重置密码
     *
     */
    public void submitCode() {
        try {

            validateInputs(binding.inputPhone,binding.inputCheckCode,binding.inputNewPsd,binding.inputAgainNewPsd);

            requestReset();

        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    public void sendCode() {

        try {

            // Only the phone field is validated here; a failure shows its message as a toast and
            // no code is requested.
            validateInputs(binding.inputPhone);

            resetPassword();

        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    public void bindErrorHint() {

        ViewUtils.togglePasswordVisibility(binding.ivShowPwd,binding.inputNewPsd,binding.inputAgainNewPsd);
    }
}
