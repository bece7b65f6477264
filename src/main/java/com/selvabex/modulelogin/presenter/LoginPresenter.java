/*
 * Drives the password login screen: initLoginView seeds fixed request parameters and the
 * remembered phone, onLoginClick validates the phone, password and picture-code fields before
 * sending the login request, and requestPictureCode fetches a new captcha image. The captcha
 * response is shown by showPictureCode through PictureCodeObserver, which also stores its token
 * globally. The login result goes to LoginObserver together with the shared loader. The request
 * sends the presenter's params map as it stands, so the entries put there in initLoginView are
 * part of every login call.
 */
package com.selvabex.modulelogin.presenter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import app.common.util.EmptyUtil;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.viewutil.DrawableResolver;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.member.PictureCodeResponseBean;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulelogin.binding.PasswordLoginBindingBase;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class LoginPresenter extends BaseViewModel<Object, PasswordLoginBindingBase> {

    @Inject
    UserApi loginService;

    public LoginPresenter() {
        inject();
    }

    /**
     * Decodes the Base64 image from the response and scales it with 1.5 passed for both axes
     * before placing it in the code image view.
     */
    void showPictureCode(PictureCodeResponseBean _t) {
        Bitmap bitmap = DrawableResolver.decodeBase64(_t.getImageBase64());
        bitmap = DrawableResolver.scaleBitmap(bitmap, 1.5f, 1.5f);

        binding.ivCheckCodePicture.setImageBitmap(bitmap);
    }

    private void inject() {
        DaggerLoginComponent.builder().dependency(AppComponentHolder.getInstance().getComponent()).build().inject(this);
    }

    @Override
    protected void requestData() {

    }

    public void initLoginView() {
        // The device binding entry and login type "1" are put once here; login later sends this
        // same map.
        params.put("certBindDeviceId", AppConstants.caName);
        params.put("loginType", "1");

        fillSavedPhone();

        // The other-login link is visible only when fingerprint or pattern login is enabled;
        // INVISIBLE keeps its layout space.
        binding.tvOtherLoginWay.setVisibility(UserSessionUtils.isFingerprintOrPatternEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    public void onLoginClick() {
        // Any exception from validation becomes a toast showing its message, and login is skipped.
        try {
            EditText[] views = {binding.inputPhone, binding.inputPassword, binding.inputCheckCode};
            validateInputs(views);
            login();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    private void login() {
        Map<String, Object> map = params;

        // The request is bound to the activity lifecycle, and the loading message is set before
        // subscribing so it shows while the request runs.
        Observable observable = loginService.login(map).compose(SchedulerTransformer.bindToLifecycle(activity));
        loader.setLoadingMessage("正在登录中。。。");
        observable.subscribe(new LoginObserver(this, loader));
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setShowLoadingDialog(true);
        return loader;
    }

    /**
     * Focus is cleared first; a null or empty stored phone yields an empty field.
     */
    private void fillSavedPhone() {
        binding.inputPhone.clearFocus();
        binding.inputPhone.setText(EmptyUtil.isNullOrEmptyString(UserSession.memberLoginWay.getUserPhone()) ? "" : UserSession.memberLoginWay.getUserPhone());
    }

    public void requestPictureCode() {
        // The old code entry is cleared because it belonged to the previous image.
        binding.inputCheckCode.setText("");
        Observable observable = loginService.buildPictureCode().compose(SchedulerTransformer.bindToLifecycle(activity));
        observable.subscribe(new PictureCodeObserver(this));
    }

    /**
     * Reloads the saved phone, clears password and code with their focus, then fetches a fresh
     * picture code.
     */
    public void clearAndRefresh() {
        fillSavedPhone();
        binding.inputPassword.setText("");
        binding.inputCheckCode.setText("");
        binding.inputPassword.clearFocus();
        binding.inputCheckCode.clearFocus();
        requestPictureCode();
    }
}
