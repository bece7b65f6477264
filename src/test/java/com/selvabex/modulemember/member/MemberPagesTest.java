/*
 * Checks member screens reached from the home screen and from the member info page. The account is
 * made by raw HTTP calls rather than the UI: before each test a fresh phone requests a code,
 * registers with it and logs in. The returned user info becomes UserSession.userBaseInfo, and its
 * token is stored in AppConstants.pendingUrl. The private post and read helpers send JSON to the
 * URL that StandInServer.start returns, optionally with the token in a validToken header. The
 * tests use the same calls to confirm the server saw each change: the new password logs in, the
 * logged-out token is refused, and the removed phone is unknown.
 */
package com.selvabex.modulemember.member;

import static com.selvabex.modulelogin.LoginTestSupport.dialog;
import static com.selvabex.modulelogin.LoginTestSupport.next;
import static com.selvabex.modulelogin.LoginTestSupport.start;
import static com.selvabex.modulelogin.LoginTestSupport.tap;
import static com.selvabex.modulelogin.LoginTestSupport.text;
import static com.selvabex.modulelogin.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.modulelogin.LoginTestSupport;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.activity.AccountUnRegisterActivity;
import com.obdenor.ywtbphoneshield.HomeActivity;
import com.selvabex.modulemember.ViewIds;
import com.selvabex.modulemember.activity.MemberInfoDetailActivity;
import com.selvabex.modulemember.activity.UpdateLoginPsdActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Member pages: the member home (the Home activity's fourth tab), changing the login password and logging out, against
 * the server stand-in. The account and its session are made on the server directly; logging in
 * through the login screen is LoginAndRegisterTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPagesTest {

    /**
     * Incremented before use, so the numbers run 13711112201, 13711112202 and so on. The %02d
     * format keeps them at eleven digits for the first 99 tests.
     */
    private static int accounts;
    private String phone;

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
        ServerConfig.applyEnvironment(false);
    }

    @Before
    public void session() throws Exception {
        // Runs before the session is written into the shared state below.
        LoginTestSupport.appStart();
        phone = "137111122" + String.format("%02d", ++accounts);
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        // The code is requested with type "0" here, while the unregister check uses type "1"; the
        // register call below needs the code recorded for this phone.
        code.addProperty("type", "0");
        post("site/v1/user/sendPhoneCode", code);
        JsonObject register = new JsonObject();
        register.addProperty("phone", phone);
        register.addProperty("password", "abc12345");
        register.addProperty("name", "王五");
        register.addProperty("idCard", "11010519491231002X");
        // lastSms reads the code the server has just recorded for this phone.
        register.addProperty("verCode", lastSms());
        post("site/v1/user/register", register);
        JsonObject login = new JsonObject();
        login.addProperty("phone", phone);
        login.addProperty("password", "abc12345");
        // The data object of the login reply is the user info; it becomes the shared session, and
        // its token is the one the app will send.
        JsonObject info = post("site/v1/user/login", login).getAsJsonObject("data");
        UserSession.userBaseInfo = new com.google.gson.Gson().fromJson(info, UserBaseInfoBean.class);
        AppConstants.pendingUrl = UserSession.userBaseInfo.getToken();
    }

    @Test
    public void memberTabOfTheHomeScreenShowsTheMemberMenu() throws Exception {
        HomeActivity activity = start(HomeActivity.class, new Intent());
        activity.findViewById(com.obdenor.ywtbphoneshield.R.id.meButton).performClick();

        // The member tab fills asynchronously; "我的订单" appearing shows that its menu has loaded.
        waitFor(() -> text(activity.getWindow().getDecorView(), "我的订单") != null);
        assertNotNull(text(activity.getWindow().getDecorView(), "设置"));
    }

    /**
     * Home's start shows no version toast (the server holds the released version); 我的 → 关于我们 →
     * 检查新版本 tells the app is current, and once a newer version is out shows the update prompt,
     * which offers to install the package an earlier download left and keeps it.
     */
    @Test
    public void checkForNewVersionInAboutUsTellsCurrentOrPromptsTheUpdate() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(com.obdenor.ywtbphoneshield.R.id.meButton).performClick();
        waitFor(() -> text(home.getWindow().getDecorView(), "关于我们") != null);
        // No toast at all after Home starts, so a version message at startup would fail the test.
        assertEquals(0, ShadowToast.shownToastCount());
        tap(home, "关于我们");
        Activity about = next();
        tap(about, "检查新版本");
        waitFor(() -> ShadowToast.showedCustomToast("当前已是最新版", ViewIdConstants.tvToast));

        // Publishes a newer version on the server; the finally block restores 2.0.6 so that later
        // tests find the app current again.
        post("standin/content/versions", JsonParser.parseString("{\"version\":\"2.0.7\",\"describe\":\"修复问题\"}").getAsJsonObject());
        // The file written here, in the app's external files directory, must still exist after the
        // prompt offers "立即安装".
        File apk = new File(about.getExternalFilesDir(null), "update.apk");
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        try {
            tap(about, "检查新版本");
            waitFor(() -> text(dialog(), "发现新版本：v 2.0.7") != null);
            assertNotNull(text(dialog(), "立即安装"));
            assertTrue(apk.exists());
        } finally {
            post("standin/content/versions", JsonParser.parseString("{\"version\":\"2.0.6\"}").getAsJsonObject());
        }
    }

    @Test
    public void changePasswordSendsOldAndNewAndClosesThePage() throws Exception {
        // Taps the password-change entry on the member info page; next() is the page it opened.
        tap(start(MemberInfoDetailActivity.class, new Intent()), "修改密码");
        UpdateLoginPsdActivity activity = (UpdateLoginPsdActivity) next();
        ((EditText) activity.findViewById(ViewIds.inputOldPsd)).setText("abc12345");
        ((EditText) activity.findViewById(ViewIds.inputNewPsd)).setText("xyz12345");
        ((EditText) activity.findViewById(ViewIds.inputAgainNewPsd)).setText("xyz12345");
        activity.findViewById(ViewIds.findPsdButton).performClick();
        // The page closing is taken as the reply handled. The server is then asked directly
        // whether the new password logs in, and on failure the whole reply is shown in the
        // message.
        waitFor(activity::isFinishing);

        JsonObject login = new JsonObject();
        login.addProperty("phone", phone);
        login.addProperty("password", "xyz12345");
        JsonObject reply = post("site/v1/user/login", login);
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
    }

    @Test
    public void memberInfoShowsTheUserAndLogOutEndsTheSessionOnTheServer() throws Exception {
        MemberInfoDetailActivity activity = start(MemberInfoDetailActivity.class, new Intent());
        View page = activity.getWindow().getDecorView();
        // the values show as the rows' hints: name and ID number masked, the birthday from the ID
        assertNotNull(text(page, "王*"));
        // The expected mask keeps the first four and last four characters of the ID number, with
        // tab-separated groups of four stars between them.
        assertNotNull(text(page, "1101\t****\t****\t002X"));
        assertNotNull(text(page, "1949-12-31"));
        String token = AppConstants.pendingUrl;
        JsonObject none = new JsonObject();
        // Before logout the token is accepted (code 200), so a later change can only come from
        // logging out.
        assertEquals("200", post("site/v1/chargePictureService/findUserApp", none, token).get("code").getAsString());

        tap(activity, "退出登录");
        tap(dialog(), "确认");

        // Polls until the same call with the old token returns code 10206 instead of 200.
        waitFor(() -> "10206".equals(post("site/v1/chargePictureService/findUserApp", none, token).get("code").getAsString()));
    }

    @Test
    public void unregisterNeedsTheAgreementThenRemovesTheAccount() throws Exception {
        tap(start(MemberInfoDetailActivity.class, new Intent()), "注销账号");
        AccountUnRegisterActivity activity = (AccountUnRegisterActivity) next();

        activity.findViewById(LoginViewIds.btSubmit).performClick();
        // The refusal toast is read straight after the click, with no wait for a server reply.
        assertEquals("请您先同意账号注销协议", LoginTestSupport.lastToast());

        ((CheckBox) activity.findViewById(LoginViewIds.agreeProtocol)).setChecked(true);
        activity.findViewById(LoginViewIds.btSubmit).performClick();
        // the server no longer knows the phone (asked without touching the session)
        JsonObject known = new JsonObject();
        known.addProperty("phone", phone);
        known.addProperty("type", "1");
        // Polled, because the removal completes asynchronously after the click.
        waitFor(() -> "该手机号未注册".equals(post("site/v1/user/sendPhoneCode", known).get("msg").getAsString()));
    }

    /**
     * Returns the last double-quoted string in the reply: end is the final quote, and the search
     * from end - 1 finds the quote before it. For a reply such as {"codes":["123456"]} the result
     * is 123456. If the reply has no quote at all, end is -1 and substring throws.
     */
    private String lastSms() throws Exception {
        String json = read((HttpURLConnection) new URL(StandInServer.start() + "standin/sms?phone=" + phone).openConnection());
        int end = json.lastIndexOf('"');
        return json.substring(json.lastIndexOf('"', end - 1) + 1, end);
    }

    private static JsonObject post(String path, JsonObject body) throws Exception {
        return post(path, body, null);
    }

    /**
     * Each call opens a new connection and sends the body as UTF-8 JSON, with the token in the
     * validToken header when one is given. getInputStream throws for HTTP error statuses, so only
     * replies sent with a success status are parsed.
     */
    private static JsonObject post(String path, JsonObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("validToken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(read(c)).getAsJsonObject();
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // read returns -1 at the end of the stream. It returns 0 only for an empty buffer,
            // which this 1024-byte buffer never is.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
