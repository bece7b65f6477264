/*
 * Password login screen using LoginPresenter. loadData points eight controls at onClick and gives
 * the show-password label an icon font from the app assets. initData sets up the view through the
 * presenter, requests a picture check code and attaches a PhoneTextWatcher to the phone input.
 * onClick toggles password visibility, opens the find-password route, starts login, posts event
 * code 2 or 7, refreshes the picture code or goes back. initPresenter clears and refreshes only
 * when hasPermissions is false.
 */
package com.selvabex.modulelogin.view;

import android.graphics.Typeface;
import android.view.View;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.StringResources;
import com.selvabex.modulelogin.binding.PasswordLoginBindingBase;
import com.selvabex.modulelogin.presenter.LoginPresenter;

public class PasswordLoginFragment extends BaseFragment<LoginPresenter, DataObserver, PasswordLoginBindingBase> {
    @Override
    protected void loadData() {
        binding.tvShowPwd.setOnClickListener(this);
        binding.tvFindPassword.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.tvCheckCodePictureTip.setOnClickListener(this);
        binding.ivCheckCodePicture.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvOtherLoginWay.setOnClickListener(this);

        // Loaded from the activity's assets on each loadData call; createFromAsset throws if
        // iconfont.ttf is absent.
        Typeface fontface = Typeface.createFromAsset(activity.getAssets(), "iconfont.ttf");
        binding.tvShowPwd.setTypeface(fontface);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.login_fragment_login_by_password;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        presenter.initLoginView();
        presenter.requestPictureCode();
        // The phone watcher is attached here, after the presenter has set up the view and
        // requested the picture code.
        onBeforeCreateView();
    }

    private void onBeforeCreateView() {
        // The watcher is constructed with this fragment, so its text callbacks can reach the
        // fragment.
        binding.inputPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == LoginViewIds.tvShowPwd) {
            // 0x91 shows the password (visible variation) and 0x81 masks it; the label names the next tap.
            boolean showPwd = binding.inputPassword.getInputType() != 0x00000091;
            binding.inputPassword.setInputType(showPwd ? 0x00000091 : 0x00000081);
            // Changing the input type can move the cursor, so it is put back after the last
            // character.
            binding.inputPassword.setSelection(binding.inputPassword.getText().length());
            binding.tvShowPwd.setText(showPwd ? StringResources.close_password : StringResources.open_password);
        } else if (id == LoginViewIds.tvFindPassword) {
            IntentNavigator.openRoute(activity, "module_member/FindLoginPsdActivity");
        } else if (id == LoginViewIds.loginButton) {
            presenter.onLoginClick();
        } else if (id == LoginViewIds.registerButton) {
            // Code 2 is posted only here; the other screens post 3 or 7.
            postEvent(new ServerStatusCode(2));
        } else if (id == LoginViewIds.tvCheckCodePictureTip || id == LoginViewIds.ivCheckCodePicture) {
            presenter.requestPictureCode();
        } else if (id == LoginViewIds.ivBack) {
            activity.onBackPressed();
        } else if (id == LoginViewIds.tvOtherLoginWay) {
            postEvent(new ServerStatusCode(7));
        }
    }

    /**
     * Returns early when hasPermissions is true; otherwise the presenter clears and refreshes the
     * screen.
     */
    public void initPresenter() {
        if (hasPermissions()) {
            return;
        } else {
            presenter.clearAndRefresh();
        }
    }
}
