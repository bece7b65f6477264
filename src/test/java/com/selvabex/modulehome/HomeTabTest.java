package com.selvabex.modulehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.App;
import com.obdenor.ywtbphoneshield.HomeActivity;
import com.obdenor.ywtbphoneshield.R;
import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.middleware.StandInAccount;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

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
 * The home tab of the start's HomeActivity: its page loads the apps, the latest news and the help
 * list from the server and shows them under the fixed entries (scan, certificate apply, ...), with
 * the section titles and their "more" links; the app grid's 更多 cell (more than seven apps) switches
 * to the apply tab; a news or help row opens its own item's page; an entry
 * tapped by a visitor posts event code 2, which opens the login page; a logged-in user's
 * certificate entries (event codes 101, 109, 125) open their certificate screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeTabTest {

    /**
     * URL prefix from StandInServer.start(); the logged-in test needs it to have the server issue
     * a token.
     */
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        // Content is put once for the class, so every test's home page loads the same eight apps,
        // two news items and two help items.
        base = StandInServer.start();
        AndroidHost.putContent("apps", "{\"appgroupid\":\"7\",\"appgroupname\":\"电子证照\",\"pictureid\":\"\"}");
        // Apps 22 to 28 plus app 7 make eight in all. That is more than the seven cells the grid
        // shows, so its last cell becomes 更多.
        for (int i = 2; i <= 8; i++) {
            AndroidHost.putContent("apps", "{\"appgroupid\":\"" + (20 + i) + "\",\"appgroupname\":\"应用" + i + "\",\"pictureid\":\"\"}");
        }
        AndroidHost.putContent("news", "{\"id\":3,\"title\":\"数字证书办理指南\",\"createTime\":\"2026-12-01\"}");
        AndroidHost.putContent("news", "{\"id\":5,\"title\":\"证书续期通知\",\"createTime\":\"2026-12-03\"}");
        AndroidHost.putContent("help", "{\"id\":4,\"title\":\"如何找回PIN码\",\"createTime\":\"2026-12-02\"}");
        // This is the last item put, and the only one with a menu code. home() waits for its title
        // before any test looks at the page.
        AndroidHost.putContent("help", "{\"id\":6,\"title\":\"如何更新证书\",\"menuCode\":\"cert\",\"createTime\":\"2026-12-04\"}");
    }

    /**
     * Collects the text of every TextView, depth first in view order. Duplicates are kept so the
     * 更多 cells can be counted.
     */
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

    /** The start: App's services run, then HomeActivity shows its home tab once its page has loaded. */
    private static HomeActivity home() throws Exception {
        AndroidHost.runStartedServices();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling the main looper delivers the server replies. After 15 s the loop gives up and
        // returns the page as it is, so the asserts report what is missing.
        long end = System.currentTimeMillis() + 15000;
        while (viewWithText(home.getWindow().getDecorView(), "如何更新证书") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return home;
    }

    /** Taps the clickable row that holds the text. */
    private static void tap(HomeActivity home, String text) {
        View cell = viewWithText(home.getWindow().getDecorView(), text);
        // Climbs to the nearest ancestor with a click listener. It stops at the root, whose parent
        // is not a View, and clicks that even without a listener.
        while (!cell.hasOnClickListeners() && cell.getParent() instanceof View) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // Runs what the click posted, so the started activity is recorded before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeTabShowsEntriesAppsNewsAndHelp() throws Exception {
        List<String> shown = new ArrayList<>();
        texts(home().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("证书申请"));
        assertTrue(shown.toString(), shown.contains("扫一扫"));
        assertTrue(shown.toString(), shown.contains("电子证照"));
        assertTrue(shown.toString(), shown.contains("最新资讯"));
        assertTrue(shown.toString(), shown.contains("数字证书办理指南"));
        assertTrue(shown.toString(), shown.contains("证书续期通知"));
        assertTrue(shown.toString(), shown.contains("帮助中心"));
        // help items with and without a menu code: the home page asks with an empty one
        assertTrue(shown.toString(), shown.contains("如何找回PIN码"));
        assertTrue(shown.toString(), shown.contains("如何更新证书"));
        // the app grid's show-more cell (eight apps, seven shown), the news and the help section's "more" links
        assertEquals(shown.toString(), 3, shown.stream().filter("更多"::equals).count());
    }

    @Test
    public void appGridsMoreCellSwitchesToTheApplyTab() throws Exception {
        HomeActivity home = home();
        // the grid's last cell, the first 更多 of the page
        tap(home, "更多");
        // Page 1 of the ViewPager is the apply tab.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void newsAndHelpRowsOpenTheirOwnItem() throws Exception {
        HomeActivity home = home();
        // Each row is a title, the URL format and the item id. For example, news 3 gives
        // newsViewUrl formatted with "3", which must end in "=3".
        String[][] rows = {{"数字证书办理指南", WebUrls.newsViewUrl, "3"}, {"证书续期通知", WebUrls.newsViewUrl, "5"},
                {"如何更新证书", WebUrls.helpViewUrl, "6"}};
        for (String[] row : rows) {
            tap(home, row[0]);
            // getNextStartedActivity removes the intent it returns, so each pass reads the page
            // opened by its own tap.
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals("com.selvabex.moduleapply.activity.ApplyWebViewActivity", page.getComponent().getClassName());
            assertEquals(String.format(row[1], row[2]), page.getStringExtra("main_url"));
            assertTrue(page.getStringExtra("main_url").endsWith("=" + row[2]));
        }
    }

    /**
     * Returns the first match, depth first. For 更多 this is the grid's cell, which comes before the
     * news and help links. contentEquals also matches styled text.
     */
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
        // a visitor: SplashService loads the empty user table
        HomeActivity home = home();
        // the cell of the entry is the clickable row of the grid
        tap(home, "证书申请");

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("com.selvabex.modulelogin.activity.LoginActivity", started.getComponent().getClassName());
    }

    @Test
    public void certificateEntriesOpenTheirScreensForALoggedInUser() throws Exception {
        HomeActivity home = home();
        UserBaseInfoBean user = new UserBaseInfoBean();
        // The token is made by the server at base, and is set after home(), so the page itself was
        // loaded as a visitor.
        user.setToken(StandInAccount.newLoggedInToken(base));
        UserSession.userBaseInfo = user;
        String[][] entries = {{"证书申请", "CertificateHomeActivity"}, {"我的证书", "CertificateListActivity"},
                {"授权码办证", "AuthorizationCodeWayActivity"}};
        for (String[] entry : entries) {
            tap(home, entry[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals("com.selvabex.modulecertificate.activity." + entry[1], started.getComponent().getClassName());
        }
        // The session is static, so it is reset to a visitor for tests run later in the same
        // process.
        UserSession.userBaseInfo = new UserBaseInfoBean();
    }
}
