/*
 * Walks the app from its launcher screen to the screens a few taps away and checks each one as
 * laid out and drawn. The walk is driven by touch, which finds a view by its exact text, climbs to
 * the clickable view that holds it and sends a down and an up event at its middle. After that,
 * next waits for the activity the touch started and builds it from the same intent. checkUsable
 * runs after every step: it gathers shown controls and texts through collect, then tests their
 * size, their place in the window and, through hit and covers, that a touch at their middle
 * reaches them.
 */
package com.obdenor.ywtbphoneshield;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens within a few touches of the start, on a 360 by 740 dp phone with real layout and
 * drawing: each control and text that shows has a size, lies on the screen (or in a scrolling
 * list) and is not covered, and each step of the walk is a touch at the middle of what it taps:
 * the privacy dialog, Splash, Home's tabs, a row that needs a login (the login and register forms), About.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void screensWithinThreeTouchesOfTheStartAreUsable() throws Exception {
        // Reuses StartChainTest's launch, so the walk starts from the same state: permissions
        // granted, the app's services run, and the privacy dialog up over IndexActivity.
        Activity index = StartChainTest.launchIndex();
        checkUsable(index.getWindow().getDecorView());
        // The dialog has a window of its own, so its decor view is checked and touched separately;
        // IndexActivity's view tree does not hold the dialog's buttons.
        Dialog privacy = ShadowDialog.getLatestDialog();
        View dialog = privacy.getWindow().getDecorView();
        checkUsable(dialog);
        touch(dialog, "同意");
        Activity splash = next(SplashActivity.class);
        checkUsable(splash.getWindow().getDecorView());
        // Splash moves on by itself, so no touch comes between; next keeps polling until
        // HomeActivity's intent is recorded.
        HomeActivity home = (HomeActivity) next(HomeActivity.class);
        View screen = home.getWindow().getDecorView();
        checkUsable(screen);
        String[] tabs = {"申请", "资讯", "我的", "首页"};
        for (int i = 0; i < tabs.length; i++) {
            touch(screen, tabs[i]);
            // (i + 1) % 4 makes the expected pages 1, 2, 3 and then 0, so the fourth label brings
            // the pager back to its first page, where the row touched next is looked for.
            assertEquals(tabs[i], (i + 1) % 4, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
            checkUsable(screen);
        }
        touch(screen, "我的证书");
        View login = next(com.selvabex.modulelogin.activity.LoginActivity.class).getWindow().getDecorView();
        checkUsable(login);
        // No next is awaited here: the register form must replace the login form inside the same
        // activity, which the text looked up on the next line shows.
        touch(login, "注册");
        assertTrue(find(login, "获取验证码") != null);
        checkUsable(login);
        // Touches go straight into Home's view tree through dispatchTouchEvent, so the login
        // activity built after Home does not block them.
        touch(screen, "我的");
        touch(screen, "关于我们");
        checkUsable(next(com.selvabex.modulemember.activity.AboutGZCAActivity.class).getWindow().getDecorView());
    }

    private static void idle() throws InterruptedException {
        // Ten rounds with 30 ms pauses, about 300 ms in all, so that tasks posted to the main
        // looper from other threads during the pauses are run too.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** The screen that the last touch started, shown as Android would show it. */
    private static Activity next(Class<? extends Activity> expected) throws Exception {
        Intent next = null;
        // Up to 100 idle rounds of about 300 ms each, so a screen has some 30 s to be started; if
        // none is, next stays null and the call on it below ends the test.
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Built from the started intent itself so its extras reach the activity; setup takes it
        // through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /** Touches the middle of the clickable view that shows this text, through the window, as a finger would. */
    private static void touch(View window, String text) throws InterruptedException {
        View target = find(window, text);
        assertTrue("no \"" + text + "\" to touch", target != null);
        // A text is often a label inside a clickable row or button, so the nearest clickable
        // ancestor is taken; if there is none, the climb ends at the window's root view.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        int[] at = middle(target);
        assertTrue("\"" + text + "\" is covered", covers(target, hit(window, at[0], at[1])));
        Thread.sleep(600); // as a user's: BaseActivity drops a touch that comes within 500 ms of the last one
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // A down and an up at the same point, 50 ms apart, make a tap; both enter at the root, so
        // every group on the way can intercept them as on a device.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth first in child order, returning the first match; a hidden or gone view and all it
        // holds are skipped, and contentEquals wants the whole text exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Each visible control (clickable) and text: not 0 px, within the window unless a scrolling view
     * holds it, and a control is what a touch at its middle reaches.
     */
    private static void checkUsable(View window) {
        List<View> shown = new ArrayList<>();
        collect(window, shown);
        // The window being checked, in the coordinates getLocationInWindow gives; for the dialog
        // this is the dialog's own window, not the whole screen.
        Rect screen = new Rect(0, 0, window.getWidth(), window.getHeight());
        for (View view : shown) {
            String name = describe(view);
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = middle(view);
            // Views in a scrolling container may lie beyond the window until scrolled to, so only
            // the others must fit whole.
            if (!inScroller(view)) {
                int[] corner = new int[2];
                view.getLocationInWindow(corner);
                // Rect.contains counts an edge as inside: in a 720 px wide window a view at x 700
                // that is 20 px wide passes, and one that is 21 px wide fails.
                assertTrue(name + " is off the screen", screen.contains(new Rect(corner[0], corner[1], corner[0] + view.getWidth(), corner[1] + view.getHeight())));
            }
            if (view.isClickable() && screen.contains(at[0], at[1])) {
                assertTrue(name + " is covered by " + describe(hit(window, at[0], at[1])), covers(view, hit(window, at[0], at[1])));
            }
        }
    }

    /** Web pages are left out: Robolectric's WebView draws no page and is never laid out. */
    private static void collect(View view, List<View> shown) {
        if (view.getVisibility() != View.VISIBLE || view instanceof WebView) {
            return;
        }
        // && binds before ||, so a view is kept when it is a clickable leaf or a non-empty text; a
        // clickable group with children is left out and its children are checked instead.
        if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)
                || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    private static boolean inScroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView || p instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at this point of the window reaches: the last drawn, deepest clickable one. */
    private static View hit(View view, int x, int y) {
        int[] corner = new int[2];
        view.getLocationInWindow(corner);
        if (view.getVisibility() != View.VISIBLE || x < corner[0] || y < corner[1]
                || x >= corner[0] + view.getWidth() || y >= corner[1] + view.getHeight()) {
            return null;
        }
        // Children are tried from last to first because later ones draw on top; a child that gives
        // null, such as a view that isn't clickable, lets the search go on beneath it.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View inner = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (inner != null) {
                return inner;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean covers(View control, View reached) {
        // True when reached is the control or lies inside it; a null reached, which hit gives when
        // nothing clickable is under the point, is false.
        for (Object v = reached; v instanceof View; v = ((View) v).getParent()) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }

    private static int[] middle(View view) {
        int[] corner = new int[2];
        view.getLocationInWindow(corner);
        // Integer halves: a view at x 10 that is 101 px wide has its middle at 60.
        return new int[]{corner[0] + view.getWidth() / 2, corner[1] + view.getHeight() / 2};
    }

    private static String describe(View view) {
        if (view == null) {
            return "nothing";
        }
        // A view without an id has View.NO_ID, which is -1, so only positive ids are looked up by
        // name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        return view.getClass().getSimpleName() + " " + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
