/*
 * Drives the lock-pattern set screen under Robolectric. One test feeds patterns straight to its
 * GestureLockView and checks the two tip texts. The other walks from the home screen through the
 * settings pages as a signed-in user, sets a pattern, logs out and logs back in by drawing it. The
 * server started by StandInServer answers network calls for the whole class. After each test,
 * LoginTestSupport forgets the login ways, so a pattern set by one test does not reach the next.
 */
package com.selvabex.modulemember;

import static com.selvabex.modulelogin.LoginTestSupport.dialog;
import static com.selvabex.modulelogin.LoginTestSupport.fragment;
import static com.selvabex.modulelogin.LoginTestSupport.loggedOut;
import static com.selvabex.modulelogin.LoginTestSupport.next;
import static com.selvabex.modulelogin.LoginTestSupport.realUserLoggedIn;
import static com.selvabex.modulelogin.LoginTestSupport.start;
import static com.selvabex.modulelogin.LoginTestSupport.tap;
import static com.selvabex.modulelogin.LoginTestSupport.text;
import static com.selvabex.modulelogin.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obdenor.ywtbphoneshield.HomeActivity;
import com.obdenor.ywtbphoneshield.R;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.modulelogin.LoginTestSupport;
import com.selvabex.modulelogin.activity.LoginActivity;
import com.selvabex.modulelogin.view.LockPatternLoginFragment;
import com.selvabex.modulemember.activity.SetLockPatternActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The gesture (lock pattern) set page: its drawing rules; setting a gesture and logging in by it. */
@RunWith(RobolectricTestRunner.class)
public class GesturePatternSetTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of the class; the server is started before ServerConfig is
        // told which environment to use.
        StandInServer.start();
        ServerConfig.applyEnvironment(false);
    }

    @After
    public void forgetLoginWays() {
        // Without this, the gesture login kept by the second test would still be on when another
        // test starts, whatever the order the runner picks.
        LoginTestSupport.forgetLoginWays();
    }

    @Test
    public void tooShortPatternIsRefusedAndMismatchedConfirmationIsRefused() {
        // An empty Intent is enough: the screen opens on its first-drawing prompt, checked just
        // below.
        SetLockPatternActivity activity = start(SetLockPatternActivity.class, new Intent());
        GestureLockView lock = activity.findViewById(ViewIds.lockPattern);
        TextView info = activity.findViewById(ViewIds.tvAgainDrawTip);
        TextView tip = activity.findViewById(ViewIds.tvErrorTip);
        assertEquals("请绘制解锁图案", info.getText().toString());

        // Three points is under the four-point minimum, so the error tip shows and the prompt
        // stays on the first drawing: nothing was kept.
        lock.finishPattern("123");
        assertEquals("至少连接4个点，请重新绘制", tip.getText().toString());
        assertEquals("请绘制解锁图案", info.getText().toString());

        // Four points is accepted as the first drawing, and the prompt moves on to asking for the
        // confirmation.
        lock.finishPattern("1236");
        assertEquals("请再次绘制解锁图案", info.getText().toString());

        // "1239" differs from "1236" only in its last point, and that is enough for the
        // confirmation to be refused.
        lock.finishPattern("1239");
        assertEquals("两次绘制图案不一致，请重新绘制", tip.getText().toString());
    }

    /**
     * 我的 → 设置 → 登录管理 → 手势登录 → 使用手势密码登录: the pattern drawn twice is kept; after
     * logging out the login screen asks for it, a wrong one lowers the tries left and the right
     * one logs in with the auto password the stand-in keeps.
     */
    @Test
    public void gestureSetInLoginManageLogsInAfterLogOutAndAWrongPatternLowersTheTriesLeft() throws Exception {
        // The settings path lies behind the signed-in user's tab, so a real login is made before
        // the home screen starts.
        realUserLoggedIn("13655500011", "abc12345");
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.meButton).performClick();
        // The "设置" entry appears only once the tab has been switched, so the test polls for it
        // rather than tapping at once.
        waitFor(() -> text(home.getWindow().getDecorView(), "设置") != null);
        tap(home, "设置");
        // Each tap here is made on next(), the screen opened by the tap before it, following the
        // menu path down to the pattern page.
        tap(next(), "登录管理");
        tap(next(), "手势登录");
        tap(next(), "使用手势密码登录");
        Activity set = next();
        GestureLockView lock = set.findViewById(ViewIds.lockPattern);
        // The same four-point pattern twice: the first call is the drawing and the second the
        // matching confirmation.
        lock.finishPattern("1235");
        lock.finishPattern("1235");
        // The set screen finishes once the pattern is kept; waitFor polls until then, before the
        // toast is checked.
        waitFor(set::isFinishing);
        // a later reply's toast may follow: the toast is among those shown; the login after logging
        // out shows the gesture login on
        assertTrue(ShadowToast.showedCustomToast("手势密码设置成功", ViewIdConstants.tvToast));

        // loggedOut hands back the login screen, and its LockPatternLoginFragment holds the
        // pattern view drawn on next.
        LoginActivity login = loggedOut(home);
        GestureLockView pattern = fragment(login, LockPatternLoginFragment.class).getView().findViewById(ViewIds.lockPattern);
        // One wrong pattern: the dialog text states the number of tries left after this single
        // miss.
        pattern.finishPattern("7896");
        assertNotNull(text(dialog(), "手势密码错误，还可以尝试4次"));
        // The pattern set earlier closes the login screen, and only then are the session fields
        // read.
        pattern.finishPattern("1235");
        waitFor(login::isFinishing);
        assertEquals("13655500011", UserSession.userBaseInfo.getPhone());
        assertEquals(AppConstants.pendingUrl, UserSession.userBaseInfo.getToken());
    }
}
