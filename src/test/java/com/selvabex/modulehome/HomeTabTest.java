package com.selvabex.modulehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdenor.ywtbphoneshield.App;
import com.obdenor.ywtbphoneshield.HomeActivity;
import com.selvabex.middleware.StandInAccount;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: its page loads the apps, the latest news and the help list from the server and
 * shows them under the fixed entries (scan, certificate apply, ...), with the section titles; an
 * entry tapped by a visitor posts event code 2, which opens the login page; in the home screen a
 * logged-in user's certificate entries (event codes 101, 109, 125) open their certificate screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeTabTest {

    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = StandInServer.start();
        put("apps", "{\"appgroupid\":\"7\",\"appgroupname\":\"电子证照\",\"pictureid\":\"\"}");
        put("news", "{\"id\":3,\"title\":\"数字证书办理指南\",\"createTime\":\"2026-12-01\"}");
        put("help", "{\"id\":4,\"title\":\"如何找回PIN码\",\"createTime\":\"2026-12-02\"}");
    }

    private static void put(String kind, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "standin/content/" + kind).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        c.getResponseCode();
        c.disconnect();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void homeTabShowsEntriesAppsNewsAndHelp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(main.getWindow().getDecorView(), shown);
            if (shown.contains("帮助中心") && shown.contains("数字证书办理指南")) {
                break;
            }
            Thread.sleep(50);
        }
        assertTrue(shown.toString(), shown.contains("证书申请"));
        assertTrue(shown.toString(), shown.contains("扫一扫"));
        assertTrue(shown.toString(), shown.contains("电子证照"));
        assertTrue(shown.toString(), shown.contains("最新资讯"));
        assertTrue(shown.toString(), shown.contains("数字证书办理指南"));
        assertTrue(shown.toString(), shown.contains("帮助中心"));
    }

    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void entryTappedWithoutLoginOpensTheLoginPage() throws Exception {
        // a visitor: what SplashService loads from an empty user table
        UserSession.userBaseInfo = new UserBaseInfoBean();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("com.selvabex.modulelogin.activity.LoginActivity", tapEntry(main, "证书申请"));
    }

    @Test
    public void entriesTappedByALoggedInUserOpenTheirScreensFromHome() throws Exception {
        UserBaseInfoBean user = new UserBaseInfoBean();
        user.setToken(StandInAccount.newLoggedInToken(base));
        UserSession.userBaseInfo = user;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("com.selvabex.modulecertificate.activity.CertificateHomeActivity", tapEntry(home, "证书申请"));
        assertEquals("com.selvabex.modulecertificate.activity.CertificateListActivity", tapEntry(home, "我的证书"));
        assertEquals("com.selvabex.modulecertificate.activity.AuthorizationCodeWayActivity", tapEntry(home, "授权码办证"));
        UserSession.userBaseInfo = new UserBaseInfoBean();
    }

    /** Taps the home entry with this title once it shows; answers the screen that it started. */
    private static String tapEntry(Activity screen, String title) throws Exception {
        View entry = null;
        long end = System.currentTimeMillis() + 15000;
        while (entry == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            entry = viewWithText(screen.getWindow().getDecorView(), title);
            Thread.sleep(50);
        }
        // the cell of the entry is the clickable row of the grid
        View cell = entry;
        while (!cell.hasOnClickListeners() && cell.getParent() instanceof View) {
            cell = (View) cell.getParent();
        }

        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        return started.getComponent().getClassName();
    }
}
