/*
 * Runs the app's start chain one screen at a time. launchIndex grants permissions and builds
 * IndexActivity, and each test then drives a dialog button, a back press, a link or an EventBus
 * event. The result is read from the next started intent, the finishing flag, the pager's page or
 * the shared preference. nextStarted idles the main looper once and takes the next recorded
 * intent, so each call consumes one start. ScreenWalkTest reuses launchIndex for its own walk.
 */
package com.obdenor.ywtbphoneshield;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.common.util.SharedPrefsUtil;

import com.fentavia.assist.interceptor.FentaVia$$Interceptor$$module_certificate;
import com.fentavia.assist.interceptor.FentaVia$$Interceptor$$module_news;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.ui.WebViewTextActivity;

import androidx.viewpager.widget.ViewPager;

import lib.module.router.core.ModuleRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start chain as the app runs it: App, IndexActivity's privacy dialog, Splash, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /** Launches the launcher activity; the services that App started then run, as on a device. */
    static IndexActivity launchIndex() throws ClassNotFoundException {
        // Granted before the activity is built, so any check for these permissions made during
        // create already sees them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        AndroidHost.runStartedServices();
        return index;
    }

    private static String nextStarted(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, which refusingPrivacyQuits and
        // returningUserGoesStraightToSplash rely on.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void appStartRunsBaseAndOwnInit() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertNotNull(BaseApplication.getInstance().getAppComponent());
        // the router holds the app's route tables and interceptors, not those on the test class path
        ModuleRouter router = ModuleRouter.getInstance();
        assertNotNull(router.findAction("module_login/LoginActivity"));
        assertNull(router.findAction("router_test/TargetActivity"));
        // Equality with the sum of the two generated interceptor lists means each app interceptor
        // is registered once and nothing else is added.
        assertEquals(new FentaVia$$Interceptor$$module_certificate().getInterceptors().size()
                + new FentaVia$$Interceptor$$module_news().getInterceptors().size(), router.getInterceptors().size());
    }

    @Test
    public void firstLaunchShowsPrivacyDialogAndAgreeingGoesToSplash() throws ClassNotFoundException {
        IndexActivity index = launchIndex();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(MiddlewareViewIds.bt_submit).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(index));
        // The default true is what a missing key reads as, so false here proves that agreeing
        // wrote the flag.
        assertFalse(SharedPrefsUtil.getInstance().get("is_first_enter_apply", true));
        assertTrue(index.isFinishing());
    }

    @Test
    public void refusingPrivacyQuits() throws ClassNotFoundException {
        IndexActivity index = launchIndex();
        ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.bt_cancel).performClick();
        assertTrue(index.isFinishing());
        assertNull(nextStarted(index));
        // Still reading the default true means refusing left the first-launch flag unwritten, so
        // the dialog would show again on the next launch.
        assertTrue(SharedPrefsUtil.getInstance().get("is_first_enter_apply", true));
    }

    @Test
    public void returningUserGoesStraightToSplash() throws ClassNotFoundException {
        launchIndex();
        // Agreeing on the first launch writes the flag that makes the second launch skip the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.bt_submit).performClick();
        // Clears the first dialog so that the null check below only sees a dialog the second
        // launch might show.
        ShadowDialog.reset();
        IndexActivity again = launchIndex();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SplashActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void splashCountsDownToHome() throws Exception {
        // Run first so the permissions and the app's services are in place before Splash is built
        // directly.
        launchIndex();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String next = null;
        // Up to 100 checks 100 ms apart, so the countdown has about 10 s of real time to start
        // Home.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = nextStarted(splash);
        }
        assertEquals(HomeActivity.class.getName(), next);
    }

    @Test
    public void homeTabsSwitchAndBackReturnsToFirstTabThenLeaves() throws ClassNotFoundException {
        launchIndex();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.newsButton).performClick();
        // The news tab is page 2 of the pager, as in the tab walk of ScreenWalkTest.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        home.onBackPressed();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        // The first back press only returns to page 0; Home finishes on a second press made from
        // that page.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void policyLinkOpensItsWebPageAndPhoneLinkDials() throws ClassNotFoundException {
        IndexActivity index = launchIndex();
        index.findViewById(R.id.tvPrivatePolice).performClick();
        Intent page = shadowOf(index).getNextStartedActivity();
        assertEquals(WebViewTextActivity.class.getName(), page.getComponent().getClassName());
        // Only the scheme is checked, so any https address in main_url passes.
        assertTrue(page.getExtras().getString("main_url").startsWith("https://"));
        index.findViewById(R.id.tv_call_phone).performClick();
        Intent dial = shadowOf(index).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // An ACTION_DIAL intent fills the dialer without placing the call, so no call permission
        // is involved.
        assertEquals("tel:12345", dial.getDataString());
    }

    @Test
    public void eventCodesSwitchHomeTabs() throws ClassNotFoundException {
        launchIndex();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        EventBus.getDefault().post(ApiResult.create().setCode(120));
        // The page is read right after post, so the subscriber must switch it during post on the
        // test's thread: code 120 gives page 2, 100 gives page 1 and 123 gives page 0.
        assertEquals(2, pager.getCurrentItem());
        EventBus.getDefault().post(ApiResult.create().setCode(100));
        assertEquals(1, pager.getCurrentItem());
        EventBus.getDefault().post(ApiResult.create().setCode(123));
        assertEquals(0, pager.getCurrentItem());
    }
}
