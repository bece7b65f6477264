package com.selvabex.modulelogin;

import static com.selvabex.modulelogin.LoginTestSupport.fragment;
import static com.selvabex.modulelogin.LoginTestSupport.idle;
import static com.selvabex.modulelogin.LoginTestSupport.lastSmsCode;
import static com.selvabex.modulelogin.LoginTestSupport.lastToast;
import static com.selvabex.modulelogin.LoginTestSupport.openRoute;
import static com.selvabex.modulelogin.LoginTestSupport.pictureCode;
import static com.selvabex.modulelogin.LoginTestSupport.start;
import static com.selvabex.modulelogin.LoginTestSupport.view;
import static com.selvabex.modulelogin.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.modulelogin.activity.LoginActivity;
import com.selvabex.modulelogin.view.PasswordLoginFragment;
import com.selvabex.modulelogin.view.RegisterFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The login screen as the app opens it (route module_login/LoginActivity): register with an SMS
 * code on its register page, then log in by password on its password page, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
        ServerConfig.applyEnvironment(false);
    }

    @Before
    public void noPictureCodeYet() {
        // the password page asks the server for a picture code when it shows; a token left by an
        // earlier test would name another picture
        AppConstants.pictureCodeToken = "";
    }

    @Test
    public void registerWithSmsCodeThenLogInByPasswordAndWrongPasswordIsRefused() throws Exception {
        Intent intent = openRoute("module_login/LoginActivity");
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity activity = start(LoginActivity.class, intent);

        // password page -> register page
        PasswordLoginFragment passwordPage = fragment(activity, PasswordLoginFragment.class);
        view(passwordPage, LoginViewIds.registerButton).performClick();
        idle();
        RegisterFragment registerPage = fragment(activity, RegisterFragment.class);

        String phone = "13912345678";
        ((EditText) view(registerPage, LoginViewIds.inputRealName)).setText("张三");
        ((EditText) view(registerPage, LoginViewIds.inputIdCardNo)).setText("11010519491231002X");
        ((EditText) view(registerPage, LoginViewIds.inputPhone)).setText(phone);
        view(registerPage, LoginViewIds.tvGetMsgCode).performClick();
        waitFor(() -> !lastSmsCode(phone).isEmpty());
        ((EditText) view(registerPage, LoginViewIds.inputCheckCode)).setText(lastSmsCode(phone));
        ((EditText) view(registerPage, LoginViewIds.inputPassword)).setText("abc12345");
        ((EditText) view(registerPage, LoginViewIds.inputAgainPassword)).setText("abc12345");
        ((CheckBox) view(registerPage, LoginViewIds.agreeProtocol)).setChecked(true);
        view(registerPage, LoginViewIds.registerButton).performClick();
        waitFor(() -> "注册成功".equals(lastToast()));

        // a wrong password is refused and leaves no session
        login(passwordPage, phone, "abc99999");
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertTrue(AppConstants.pendingUrl == null || AppConstants.pendingUrl.isEmpty());

        // the right one logs in: the session token is kept
        login(passwordPage, phone, "abc12345");
        waitFor(() -> AppConstants.pendingUrl != null && !AppConstants.pendingUrl.isEmpty());
        assertEquals(AppConstants.pendingUrl, UserSession.userBaseInfo.getToken());
        assertEquals(phone, UserSession.userBaseInfo.getPhone());
    }

    @Test
    public void registerRefusesAMismatchedPasswordConfirmation() {
        LoginActivity activity = start(LoginActivity.class, openRoute("module_login/LoginActivity"));
        PasswordLoginFragment passwordPage = fragment(activity, PasswordLoginFragment.class);
        view(passwordPage, LoginViewIds.registerButton).performClick();
        idle();
        RegisterFragment registerPage = fragment(activity, RegisterFragment.class);

        ((EditText) view(registerPage, LoginViewIds.inputRealName)).setText("李四");
        ((EditText) view(registerPage, LoginViewIds.inputIdCardNo)).setText("11010519491231002X");
        ((EditText) view(registerPage, LoginViewIds.inputPhone)).setText("13912340000");
        ((EditText) view(registerPage, LoginViewIds.inputCheckCode)).setText("123456");
        ((EditText) view(registerPage, LoginViewIds.inputPassword)).setText("abc12345");
        ((EditText) view(registerPage, LoginViewIds.inputAgainPassword)).setText("abc12346");
        ((CheckBox) view(registerPage, LoginViewIds.agreeProtocol)).setChecked(true);
        view(registerPage, LoginViewIds.registerButton).performClick();
        idle();

        assertEquals("两次输入密码不一致", lastToast());
    }

    private static void login(PasswordLoginFragment page, String phone, String password) throws Exception {
        waitFor(() -> AppConstants.pictureCodeToken != null && !AppConstants.pictureCodeToken.isEmpty());
        // the page asks for a new picture again when it shows again: take the token once it stays
        for (String seen = ""; !seen.equals(AppConstants.pictureCodeToken); Thread.sleep(500), idle()) {
            seen = AppConstants.pictureCodeToken;
        }
        ((EditText) view(page, LoginViewIds.inputPhone)).setText(phone);
        ((EditText) view(page, LoginViewIds.inputPassword)).setText(password);
        ((EditText) view(page, LoginViewIds.inputCheckCode)).setText(pictureCode(AppConstants.pictureCodeToken));
        AppConstants.pictureCodeToken = "";
        view(page, LoginViewIds.loginButton).performClick();
    }
}
