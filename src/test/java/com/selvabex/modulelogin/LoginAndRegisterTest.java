/*
 * Drives the login screen through its route under Robolectric, using LoginTestSupport's static
 * helpers for clicks, waits, and finding fragments, dialogs and the next started activity. The
 * local server is started once per class. The tests cover SMS registration followed by password
 * login, a mismatched password confirmation, the password visibility toggle, and a long
 * fingerprint and gesture flow that is set up from the member settings. A login is recognised by a
 * non-empty AppConstants.pendingUrl, which must equal the token in UserSession.userBaseInfo. The
 * picture-code token is cleared before each test, and login ways are forgotten after each one.
 */
package com.selvabex.modulelogin;

import static com.selvabex.modulelogin.LoginTestSupport.fragment;
import static com.selvabex.modulelogin.LoginTestSupport.idle;
import static com.selvabex.modulelogin.LoginTestSupport.lastSmsCode;
import static com.selvabex.modulelogin.LoginTestSupport.lastToast;
import static com.selvabex.modulelogin.LoginTestSupport.loggedOut;
import static com.selvabex.modulelogin.LoginTestSupport.dialog;
import static com.selvabex.modulelogin.LoginTestSupport.next;
import static com.selvabex.modulelogin.LoginTestSupport.openRoute;
import static com.selvabex.modulelogin.LoginTestSupport.passwordLogin;
import static com.selvabex.modulelogin.LoginTestSupport.smsStep;
import static com.selvabex.modulelogin.LoginTestSupport.smsUserLoggedIn;
import static com.selvabex.modulelogin.LoginTestSupport.start;
import static com.selvabex.modulelogin.LoginTestSupport.tap;
import static com.selvabex.modulelogin.LoginTestSupport.text;
import static com.selvabex.modulelogin.LoginTestSupport.view;
import static com.selvabex.modulelogin.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obdenor.ywtbphoneshield.AndroidHost;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obdenor.ywtbphoneshield.HomeActivity;
import com.obdenor.ywtbphoneshield.R;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.fingerprint.FingerprintHelper;
import com.selvabex.modulecertificate.activity.AutoApplyPersonCertActivity;
import com.selvabex.modulelogin.activity.LoginActivity;
import com.selvabex.modulelogin.view.FingerprintLoginFragment;
import com.selvabex.modulelogin.view.LockPatternLoginFragment;
import com.selvabex.modulelogin.view.PasswordLoginFragment;
import com.selvabex.modulelogin.view.RegisterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
        // Started once for the class; the base URL it returns is not used here.
        StandInServer.start();
        ServerConfig.applyEnvironment(false);
    }

    @Before
    public void noPictureCodeYet() {
        // the password page asks the server for a picture code when it shows; a token left by an
        // earlier test would name another picture
        AppConstants.pictureCodeToken = "";
        // Runs before every test, so screens from earlier tests are not left subscribed while this
        // one runs.
        AndroidHost.unsubscribeEarlierScreens();
    }

    @After
    public void forgetLoginWays() {
        // Runs after every test, so login ways turned on by a test, such as fingerprint and
        // gesture in the last test, do not change which page the next test's login screen opens
        // on.
        LoginTestSupport.forgetLoginWays();
    }

    @Test
    public void registerWithSmsCodeThenLogInByPasswordAndWrongPasswordIsRefused() throws Exception {
        // openRoute returns the intent the route would start, so the target class is checked
        // before the activity is built from that intent.
        Intent intent = openRoute("module_login/LoginActivity");
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity activity = start(LoginActivity.class, intent);

        // password page -> register page
        PasswordLoginFragment passwordPage = fragment(activity, PasswordLoginFragment.class);
        // The password page's register button moves the pager to the register page; idle lets the
        // move settle before the register fragment is looked up.
        view(passwordPage, LoginViewIds.registerButton).performClick();
        idle();
        RegisterFragment registerPage = fragment(activity, RegisterFragment.class);

        String phone = "13912345678";
        ((EditText) view(registerPage, LoginViewIds.inputRealName)).setText("张三");
        ((EditText) view(registerPage, LoginViewIds.inputIdCardNo)).setText("11010519491231002X");
        ((EditText) view(registerPage, LoginViewIds.inputPhone)).setText(phone);
        view(registerPage, LoginViewIds.tvGetMsgCode).performClick();
        // Waits until the server has recorded a code for this phone, so the code typed next is the
        // one actually sent.
        waitFor(() -> !lastSmsCode(phone).isEmpty());
        ((EditText) view(registerPage, LoginViewIds.inputCheckCode)).setText(lastSmsCode(phone));
        ((EditText) view(registerPage, LoginViewIds.inputPassword)).setText("abc12345");
        ((EditText) view(registerPage, LoginViewIds.inputAgainPassword)).setText("abc12345");
        ((CheckBox) view(registerPage, LoginViewIds.agreeProtocol)).setChecked(true);
        view(registerPage, LoginViewIds.registerButton).performClick();
        // Registration success is detected from the toast text alone.
        waitFor(() -> "注册成功".equals(lastToast()));

        // a wrong password is refused and leaves no session
        passwordLogin(passwordPage, phone, "abc99999");
        // After the error toast, null and empty both count as no stored token, meaning no session
        // was kept.
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertTrue(AppConstants.pendingUrl == null || AppConstants.pendingUrl.isEmpty());

        // the right one logs in: the session token is kept
        passwordLogin(passwordPage, phone, "abc12345");
        // A non-empty token marks the successful login. It must match the session's token and
        // belong to the phone just registered.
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
        // The two passwords differ only in their last digit (abc12345 against abc12346), and the
        // code 123456 was never requested.
        view(registerPage, LoginViewIds.registerButton).performClick();
        idle();

        // The toast is read after a single idle, with no wait for a server reply.
        assertEquals("两次输入密码不一致", lastToast());
    }

    @Test
    public void showPasswordShowsThePasswordAndHidesItAgain() {
        LoginActivity activity = start(LoginActivity.class, openRoute("module_login/LoginActivity"));
        PasswordLoginFragment passwordPage = fragment(activity, PasswordLoginFragment.class);
        EditText password = view(passwordPage, LoginViewIds.inputPassword);
        TextView toggle = view(passwordPage, LoginViewIds.tvShowPwd);

        // Each click switches the input type between visible password and hidden password and
        // swaps the toggle's label. The second click checks that the toggle returns to where it
        // started.
        toggle.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertEquals("隐藏密码", toggle.getText().toString());
        toggle.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertEquals("显示密码", toggle.getText().toString());
    }

    /**
     * Robolectric's fingerprint shadow is the sensor: fingerprint and gesture login are set through
     * 我的 → 设置 → 登录管理 by a user whom each login sends through the SMS step. After logging out,
     * 切换登录方式 → 手势登录 logs in past the SMS step (the login screen goes with its fingerprint
     * prompt) on to the automatic apply; after logging out again, the login-way dialog switches to
     * the password page and 其他登录方式 back to fingerprint, where a finger the sensor refuses is
     * told and the right one logs in with the auto password the stand-in keeps.
     */
    @Test
    public void fingerprintSetInLoginManageLogsInAfterLogOutAndTheLoginWayDialogSwitchesWays() throws Exception {
        // The fingerprint check needs the system feature and a sensor that reports both hardware
        // and enrolled fingerprints. All three are set before any code reads them.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        // a new process: the fingerprint check is made once a process
        ReflectionHelpers.setStaticField(FingerprintHelper.class, "instance", null);
        // Registers this phone and logs it in through the SMS step. The helper's singleton is
        // cleared just above, so the fingerprint check runs again against the sensor configured
        // here.
        smsUserLoggedIn("13655500021", "abc12345");

        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.meButton).performClick();
        // The member tab loads asynchronously, so this waits for its "设置" entry before tapping it.
        waitFor(() -> text(home.getWindow().getDecorView(), "设置") != null);
        tap(home, "设置");
        // next() gives the most recently started activity, so each tap is followed by reading the
        // screen it opened.
        tap(next(), "登录管理");
        Activity manage = next();
        tap(manage, "指纹登录");
        Activity fingerprintSet = next();
        tap(fingerprintSet, "指纹登录");
        // Simulates a matching finger. Enabling is confirmed by a custom toast that uses the
        // shared tvToast id, and by the "已开启" text on the setting page.
        sensor.authenticationSucceeds();
        waitFor(() -> ShadowToast.showedCustomToast("指纹登录已开启", ViewIdConstants.tvToast));
        assertNotNull(text(fingerprintSet.getWindow().getDecorView(), "已开启"));
        tap(manage, "手势登录");
        tap(next(), "使用手势密码登录");
        Activity gestureSet = next();
        GestureLockView lock = gestureSet.findViewById(R.id.lockPattern);
        // The pattern 1235 is drawn twice, once to enter it and once to confirm it. The setting
        // page is then expected to finish.
        lock.finishPattern("1235");
        lock.finishPattern("1235");
        waitFor(gestureSet::isFinishing);

        LoginActivity login = loggedOut(home);
        // With fingerprint login on, the login screen holds a FingerprintLoginFragment; its switch
        // button opens the login-way dialog.
        view(fragment(login, FingerprintLoginFragment.class), LoginViewIds.switchLoginWayButton).performClick();
        idle();
        tap(dialog(), "手势登录");
        lock = fragment(login, LockPatternLoginFragment.class).getView().findViewById(R.id.lockPattern);
        // The same pattern that was set above logs in by gesture, and smsStep then completes the
        // SMS step for this phone.
        lock.finishPattern("1235");
        smsStep("13655500021");
        // Success has three signs: the login screen finishing, the success toast, and the
        // automatic person-certificate apply screen started next.
        assertTrue(login.isFinishing());
        assertTrue(ShadowToast.showedCustomToast("登录成功", ViewIdConstants.tvToast));
        assertEquals(AutoApplyPersonCertActivity.class, next().getClass());

        login = loggedOut(home);
        ViewPager pages = login.findViewById(ViewIdConstants.viewPager);
        FingerprintLoginFragment fingerprintPage = fragment(login, FingerprintLoginFragment.class);
        // Page index 2 holds the fingerprint page, and the login screen opens there after the
        // second logout.
        assertEquals(2, pages.getCurrentItem());

        view(fingerprintPage, LoginViewIds.switchLoginWayButton).performClick();
        idle();
        tap(dialog(), "密码登录");
        // Choosing "密码登录" in the dialog moves the pager to page 0; the later "指纹登录" choice moves
        // it back to 2.
        assertEquals(0, pages.getCurrentItem());
        view(fragment(login, PasswordLoginFragment.class), LoginViewIds.tvOtherLoginWay).performClick();
        idle();
        tap(dialog(), "指纹登录");
        assertEquals(2, pages.getCurrentItem());

        view(fingerprintPage, LoginViewIds.ivFingerWay).performClick();
        idle();
        // A refused finger shows the retry text in a dialog. The successful read that follows goes
        // on to the SMS step and logs in.
        sensor.authenticationFails();
        assertNotNull(text(dialog(), "指纹验证失败，请重试"));
        sensor.authenticationSucceeds();
        smsStep("13655500021");
        assertTrue(login.isFinishing());
        assertEquals("13655500021", UserSession.userBaseInfo.getPhone());
        // As in the first test, pendingUrl and the session token must match after login.
        assertEquals(AppConstants.pendingUrl, UserSession.userBaseInfo.getToken());
    }
}
