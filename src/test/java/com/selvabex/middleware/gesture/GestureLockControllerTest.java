/*
 * Tests the gesture controller's set and check modes by calling finishPattern on a gesture view,
 * as if a user had drawn it. setUp opens the middleware table store and gives the session new user
 * and login-way beans, so stored patterns and error counts start empty in each test.
 * controller(true) sets a new pattern and controller(false) checks a drawing against the stored
 * one. Its callback appends completions and remaining-try counts to events, and its messages land
 * in the tip view.
 */
package com.selvabex.middleware.gesture;

import com.obdenor.ywtbphoneshield.App;
import android.app.Activity;
import com.selvabex.middleware.BaseMiddleWareApplication;
import android.widget.TextView;

import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.responsemodel.member.MemberLoginWayBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The gesture confirm rules (login and confirm by gesture, jobs 5 and 12): a new pattern must be
 * drawn twice alike; a wrong pattern is refused and counted, and after five wrong ones every
 * pattern is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GestureLockControllerTest {

    /** The app's network setup reads the server setting once, so the stand-in runs first. */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private Activity activity;
    private GestureLockView view;
    private TextView tip;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        MiddlewareTableManager.init(RuntimeEnvironment.getApplication());
        UserSession.userBaseInfo = new UserBaseInfoBean();
        UserSession.memberLoginWay = new MemberLoginWayBean();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new GestureLockView(activity);
        tip = new TextView(activity);
    }

    private GestureLockController controller(boolean setup) {
        return GestureLockController.create(setup)
                .setTipView(tip)
                .setInfoView(new TextView(activity))
                .setCallback(new GestureCallback() {
                    @Override
                    public void onComplete() {
                        events.add("complete");
                    }

                    @Override
                    public void onRetryRemaining(int remainingCount) {
                        events.add("remaining " + remainingCount);
                    }
                })
                .bind(view);
    }

    @Test
    public void newPatternMustBeDrawnTwiceAlike() {
        controller(true);
        view.finishPattern("01258");
        // The second drawing differs from the first, so nothing completes and the tip shows the
        // mismatch message.
        view.finishPattern("01254");
        assertTrue(events.isEmpty());
        assertEquals("两次绘制图案不一致，请重新绘制", tip.getText().toString());

        // A third drawing equal to the first completes. So after a mismatch the first drawing is
        // expected to be kept, not started over, and finishing switches the gesture login way on.
        view.finishPattern("01258");
        assertEquals("complete", events.get(0));
        assertTrue(UserSession.memberLoginWay.isOpenLockPatternLoginWay());
    }

    @Test
    public void wrongPatternIsRefusedAndCountedUntilLocked() {
        UserSession.memberLoginWay.setGesturePassword("01258");
        controller(false);
        // Each wrong drawing counts down from five tries. The first reports 4 remaining, the fifth
        // reports 0, and the stored error count reaches 5.
        for (int i = 0; i < 5; i++) {
            view.finishPattern("3456");
        }
        assertEquals("remaining 4", events.get(0));
        assertEquals("remaining 0", events.get(4));
        assertEquals(5, UserSession.memberLoginWay.getGestureCheckErrorCount());

        // Once the tries are used up, even the stored pattern no longer completes.
        view.finishPattern("01258");
        assertFalse(events.contains("complete"));
    }

    @Test
    public void tooShortPatternOnlyGivesATip() {
        controller(false);
        // Three points are too short a pattern to be checked. The controller only gives a tip: no
        // callback fires and no error is counted.
        view.finishPattern("012");
        assertTrue(events.isEmpty());
        assertEquals(0, UserSession.memberLoginWay.getGestureCheckErrorCount());
    }
}
