/*
 * Builds the apply and news web tabs inside BaseMainActivity subclasses under Robolectric, then
 * checks them through the window's view tree once the main looper has idled. TabsHost adds the
 * tabs through the same factory calls as HomeActivity, and CountingTabsHost puts an overriding
 * news tab first so it can count later showings. The tests share two pieces of state:
 * StandInServer, started once for the class, and the static counter shownAgain, which the counting
 * test resets itself.
 */
package com.selvabex.modulenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdenor.ywtbphoneshield.App;
import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.moduleapply.ui.WebFragment;
import com.selvabex.modulenews.R;
import com.selvabex.modulenews.jsbridge.NewsWebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * HomeActivity's second and third tabs, made as HomeActivity makes them
 * (WebFragment.initPresenter(), NewsWebFragment.initPresenter()): each shows its web page from the
 * server setting, and the news page's bridge answers the page; a tab is told it is shown again only
 * after its first load. A main screen of HomeActivity's base class holds the two tabs: HomeActivity
 * itself also needs the session SplashService loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WebTabsTest {

    /** Holds the apply and news tabs the way HomeActivity's initFragments adds them. */
    public static class TabsHost extends BaseMainActivity {
        /**
         * The order of the adds sets the page indices: the apply tab is page 0 and the news tab is
         * page 1, which the switchPage(1, false) calls in the tests rely on.
         */
        @Override
        protected void initFragments() {
            fragments.add(WebFragment.initPresenter());
            fragments.add(NewsWebFragment.initPresenter());
        }

        @Override
        protected int getLayoutResID() {
            return R.layout.common_activity_main;
        }
    }

    /**
     * Static because the anonymous fragment below belongs to a static nested class and has no test
     * instance to write to; its value survives between tests, so the test that reads it sets it to
     * 0 first.
     */
    static int shownAgain;

    /** A news tab first, shown as the screen opens, that counts its later showings. */
    public static class CountingTabsHost extends TabsHost {
        @Override
        protected void initFragments() {
            // Placed at index 0 so this news tab is the page shown when the activity opens;
            // onVisibleAgain is overridden only to bump the shared counter.
            fragments.add(new NewsWebFragment() {
                @Override
                protected void onVisibleAgain() {
                    shownAgain++;
                }
            });
            fragments.add(WebFragment.initPresenter());
        }
    }

    /**
     * Runs once for the class, before any test builds an activity.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /**
     * Depth-first walk that adds each view before its children, so the list holds every view under
     * the starting one, the starting view included.
     */
    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private List<View> shown(TabsHost host) {
        // Idling the main looper first lets posted work such as fragment transactions and page
        // loads finish before the tree is walked; without it the tabs' views could be missing.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> all = new ArrayList<>();
        views(host.getWindow().getDecorView(), all);
        return all;
    }

    private static List<String> loadedUrls(List<View> all) {
        List<String> urls = new ArrayList<>();
        for (View v : all) {
            if (v instanceof WebView) {
                urls.add(shadowOf((WebView) v).getLastLoadedUrl());
            }
        }
        return urls;
    }

    @Test
    public void applyAndNewsTabsShowTheirPages() {
        TabsHost host = Robolectric.buildActivity(TabsHost.class).setup().get();
        // Switching to page 1 brings the news tab on screen, so the WebViews of both tabs can be
        // found in the tree.
        host.switchPage(1, false);
        List<View> all = shown(host);

        List<String> urls = loadedUrls(all);
        assertTrue(urls.toString(), urls.contains(WebUrls.appListUrl));
        assertTrue(urls.toString(), urls.contains(WebUrls.newsListUrl));
        // Ties the news page address to the app.server.url system property, so the tab loads from
        // the configured server.
        assertTrue(WebUrls.newsListUrl.startsWith(System.getProperty("app.server.url")));
        List<String> texts = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView) {
                texts.add(String.valueOf(((TextView) v).getText()));
            }
        }
        // One TextView must show the news tab's label, compared as the exact string.
        assertTrue(texts.toString(), texts.contains("资讯"));
    }

    @Test
    public void newsPageLoginTokenCallReachesItsHandler() {
        TabsHost host = Robolectric.buildActivity(TabsHost.class).setup().get();
        host.switchPage(1, false);
        WebView newsPage = null;
        for (View v : shown(host)) {
            // Keeps the WebView whose last loaded URL is the news list, telling it apart from the
            // apply tab's WebView.
            if (v instanceof WebView && WebUrls.newsListUrl.equals(shadowOf((WebView) v).getLastLoadedUrl())) {
                newsPage = (WebView) v;
            }
        }
        // The client installed on the news WebView must be the NewsWebView bridge, otherwise this
        // cast throws.
        NewsWebView bridge = (NewsWebView) shadowOf(newsPage).getWebViewClient();
        // The Robolectric WebView does not really load pages, so the page-finished callback is
        // driven by hand before any bridge message is sent.
        bridge.onPageFinished(newsPage, WebUrls.newsListUrl);
        // The value the getLoginToken handler is expected to hand back, as the last assert checks.
        AppConstants.pendingUrl = "token-9";

        // Loading the bridge's queue URL should make the bridge ask the page for its queued
        // messages, which it does by evaluating webBridge._fetchQueue().
        bridge.shouldOverrideUrlLoading(newsPage, "wvjbscheme://__WVJB_QUEUE_MESSAGE__");
        assertEquals("webBridge._fetchQueue()", shadowOf(newsPage).getLastEvaluatedJavascript());
        // Answers that evaluation as the page would, with a queue of one message that calls
        // getLoginToken under callback id cb_9.
        shadowOf(newsPage).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("[{\"handlerName\":\"getLoginToken\",\"data\":\"\",\"callbackId\":\"cb_9\"}]");
        // Lets the handler's reply, posted to the main looper, run before the last evaluated
        // script is read.
        shadowOf(Looper.getMainLooper()).idle();

        String reply = shadowOf(newsPage).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb_9"));
        assertTrue(reply, reply.contains("token-9"));
    }

    @Test
    public void tabIsShownAgainOnlyAfterItsFirstLoad() {
        // Reset because the counter is static and keeps its value from earlier tests.
        shownAgain = 0;
        CountingTabsHost host = Robolectric.buildActivity(CountingTabsHost.class).setup().get();
        shown(host);
        // The first showing, when the screen opens, must not count as being shown again.
        assertEquals(0, shownAgain);

        // Leaving the news tab and coming back should count exactly once.
        host.switchPage(1, false);
        host.switchPage(0, false);
        shown(host);
        assertEquals(1, shownAgain);
    }
}
