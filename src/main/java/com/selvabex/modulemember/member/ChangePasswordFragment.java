/*
 * Change-password form logic bound to ChangePsdLayoutBinding. submit validates the old, new and
 * repeated new password fields, then posts params through UserApi.updatePassWord behind a loading
 * dialog. The UserApi field is filled in the constructor through a new member component, so it is
 * ready before any request.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.viewutil.ViewUtils;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulemember.databinding.ChangePsdLayoutBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

public class ChangePasswordFragment extends BaseViewModel<Object, ChangePsdLayoutBinding> {

    UserApi appComponent;

    public ChangePasswordFragment() {
        initInjection();
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    /**
     * Empty: the form loads nothing when opened, and requests happen only on submit.
     */
    @Override
    protected void requestData() {

    }
    private void changePassword(){

        // Bound to the activity lifecycle; the message is set before subscribe so that the dialog
        // enabled in newLoader shows it.
        io.reactivex.Observable observable = appComponent.updatePassWord(params).compose(SchedulerTransformer.bindToLifecycle(activity));
        loader.setLoadingMessage("正在修改密码中。。。");
        observable.subscribe(new FinishOnSuccessObserver(this, loader));

    }



    /**
     * 提交修改密码
     *
     */
    public void submit() {
        // Validation failures and request-setup errors alike show the exception message as a
        // toast, and no request is sent after a validation failure.
        try {

            validateInputs(binding.inputOldPsd,binding.inputNewPsd,binding.inputAgainNewPsd);

            changePassword();

        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    /**
     * One icon toggles both new-password fields here, while bindErrorHint toggles the old-password
     * field with its own icon.
     */
    public void bindViews() {

        ViewUtils.togglePasswordVisibility(binding.ivShowNewPwd,binding.inputNewPsd,binding.inputAgainNewPsd);
    }
    public void bindErrorHint(){
        ViewUtils.togglePasswordVisibility(binding.ivShowOldPwd,binding.inputOldPsd);
    }

    private void initInjection() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectChangePasswordFragment(this);
    }


}
