package com.selvabex.modulelogin;

import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.R;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.fingerprint.FingerprintHelper;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulelogin.activity.LoginActivity;
import com.selvabex.modulelogin.view.PasswordLoginFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/** What the login and member tests share: the route start, waiting for the server, its test hooks. */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Opens a route (App's start set the module router up) from a plain activity. */
    public static Intent openRoute(String route) {
        // App's start sets up the module router, so it must run before a route is opened.
        appStart();
        // A bare activity is the caller, so its shadow records only the intent the route starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentNavigator.openRoute(from, route);
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            throw new AssertionError("route " + route + " started nothing");
        }
        return started;
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        appStart();
        // setup() runs create, start and resume. idle() then runs what those posted.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Runs the services App's start has started (SplashService: database, stored user, login
     * ways), as Android would; Robolectric leaves that to the caller.
     */
    public static void appStart() {
        try {
            AndroidHost.runStartedServices();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the app's last toast (ToastUtils shows its own toast view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown, or when the last one has no custom view.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(ViewIdConstants.tvToast);
        return text.getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server replies come back on it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 10 s deadline. The condition is checked after each idle, so even a condition true from
        // the start costs one idle. On timeout the last toast goes into the error.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out; last toast: " + lastToast());
    }

    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first attached fragment of the type, and fails if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Fragment fragment, int id) {
        // The cast is unchecked; a wrong view type fails at the caller's assignment.
        return (V) fragment.getView().findViewById(id);
    }

    /** The screen the app started last, started as Android would. */
    public static Activity next() throws Exception {
        // Takes, and removes, the application's next started intent. Call it only after a screen
        // was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The view under root that shows the text (or has it as its hint), or null. */
    public static TextView text(View root, String text) {
        // The hint also matches, so empty input fields can be found by their placeholder.
        if (root instanceof TextView && (text.contentEquals(((TextView) root).getText())
                || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row or button showing the text: the nearest view that listens to taps. */
    public static void tap(View root, String text) {
        View v = text(root, text);
        // Climbs to the nearest ancestor with a click listener; one must exist above the text.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        // The last dialog shown, whether or not it is still open.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Logs in on the login screen's password page. */
    public static void passwordLogin(PasswordLoginFragment page, String phone, String password) throws Exception {
        // The page asks for a new picture whenever it shows. The loop keeps the token only once it
        // has stayed the same over a 500 ms check.
        waitFor(() -> AppConstants.pictureCodeToken != null && !AppConstants.pictureCodeToken.isEmpty());
        // the page asks for a new picture again when it shows again: take the token once it stays
        for (String seen = ""; !seen.equals(AppConstants.pictureCodeToken); Thread.sleep(500), idle()) {
            seen = AppConstants.pictureCodeToken;
        }
        // the server checks the picture it made last (the app sends no token): wait until the page shows it
        waitFor(() -> pictureCode(AppConstants.pictureCodeToken).equals(pictureCode("")));
        ((EditText) view(page, LoginViewIds.inputPhone)).setText(phone);
        ((EditText) view(page, LoginViewIds.inputPassword)).setText(password);
        ((EditText) view(page, LoginViewIds.inputCheckCode)).setText(pictureCode(AppConstants.pictureCodeToken));
        // Cleared so the next passwordLogin waits for the picture the page asks for after this
        // attempt.
        AppConstants.pictureCodeToken = "";
        view(page, LoginViewIds.loginButton).performClick();
    }

    /**
     * A registered user with a passed face check, logged in through the login screen. The face
     * check stands behind the liveness SDK's licence, which refuses: this call sets the state the
     * check leaves on the server.
     */
    public static void realUserLoggedIn(String phone, String password) throws Exception {
        registered(phone, password, "");
        String login = post("site/v1/user/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        // Takes the token value from the login reply. If the reply has no token, the regex leaves
        // the whole reply in place.
        String token = login.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        post("site/v1/user/face_auth", "{\"name\":\"王五\",\"idCard\":\"11010519491231002X\"}", token);
        loggedInOnTheScreen(phone, password, false);
    }

    /** A registered user (name and ID card, no face check) whom each login sends through the SMS step. */
    public static void smsUserLoggedIn(String phone, String password) throws Exception {
        // The name and ID card members end in a comma, as registered() expects.
        registered(phone, password, "\"name\":\"王五\",\"idCard\":\"11010519491231002X\",");
        loggedInOnTheScreen(phone, password, true);
    }

    /** Registers the phone with the code the server sent, the given fields (JSON members, each followed by a comma) too. */
    private static void registered(String phone, String password, String fields) throws Exception {
        // The code is sent first, so lastSmsCode returns the code for this registration.
        post("site/v1/user/sendPhoneCode", "{\"phone\":\"" + phone + "\",\"type\":\"0\"}", null);
        post("site/v1/user/register", "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\"," + fields + "\"verCode\":\"" + lastSmsCode(phone) + "\"}", null);
    }

    /** The password login on the login screen (with the picture code), through the SMS step where the server asks for it. */
    private static void loggedInOnTheScreen(String phone, String password, boolean smsStep) throws Exception {
        // Cleared so passwordLogin waits for this screen's own picture, not one left from earlier.
        AppConstants.pictureCodeToken = "";
        LoginActivity activity = start(LoginActivity.class, openRoute("module_login/LoginActivity"));
        passwordLogin(fragment(activity, PasswordLoginFragment.class), phone, password);
        if (smsStep) {
            smsStep(phone);
        } else {
            waitFor(activity::isFinishing);
        }
        // the login-way set screen it opens is skipped
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 我的's user row → 退出登录 → 确认: the session gone, the login screen it opens. */
    public static LoginActivity loggedOut(Activity home) throws Exception {
        // The user row shows the registered name masked: 王五 appears as 王*.
        waitFor(() -> text(home.getWindow().getDecorView(), "王*") != null);
        tap(home, "王*");
        tap(next(), "退出登录");
        tap(dialog(), "确认");
        // pendingUrl emptied means the session is gone; the login screen is started after that.
        waitFor(() -> AppConstants.pendingUrl.isEmpty());
        return (LoginActivity) next();
    }

    /** The SMS step a login goes on to: 获取验证码, the code the server sent, 提交. */
    public static void smsStep(String phone) throws Exception {
        // Wait until the login has started the SMS screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity face = next();
        // Waiting for a code different from the earlier one keeps an older code sent to the same
        // phone from being used.
        String before = lastSmsCode(phone);
        face.findViewById(R.id.tvGetMsgCode).performClick();
        waitFor(() -> !lastSmsCode(phone).equals(before));
        ((EditText) face.findViewById(R.id.inputCheckCode)).setText(lastSmsCode(phone));
        face.findViewById(R.id.submitButton).performClick();
        waitFor(face::isFinishing);
    }

    /**
     * Forgets the session and login ways a test left, and the fingerprint check made once a
     * process: the host keeps the app's statics and database from test to test.
     */
    public static void forgetLoginWays() {
        UserLoginWayDao.clearLoginWay();
        UserSessionUtils.clearUserSession();
        ReflectionHelpers.setStaticField(FingerprintHelper.class, "instance", null);
    }

    /** The stand-in server's outbox: the last SMS code sent to the phone. */
    public static String lastSmsCode(String phone) throws Exception {
        String json = get("standin/sms?phone=" + phone);
        // Takes the text between the last two double quotes of the reply: ["111111","222222"]
        // gives 222222. A reply with no quote gives "".
        int end = json.lastIndexOf('"');
        if (end < 0) return "";
        return json.substring(json.lastIndexOf('"', end - 1) + 1, end);
    }

    /** The code shown on the picture the server made for this token. */
    public static String pictureCode(String token) throws Exception {
        return get("standin/picture-code?token=" + token).trim();
    }

    private static String post(String path, String json, String token) throws Exception {
        // Each request takes its base URL from StandInServer.start(), the same call the test
        // classes make in their setup.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            // The token header is sent only for calls made on behalf of a logged-in user.
            c.setRequestProperty("validToken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static String get(String path) throws Exception {
        return read((HttpURLConnection) new URL(StandInServer.start() + path).openConnection());
    }

    private static String read(HttpURLConnection c) throws Exception {
        // For an error status getInputStream throws, so a refused request fails the calling test.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The reply is decoded as UTF-8 only after all of it is read, so a multi-byte
            // character split across reads stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
