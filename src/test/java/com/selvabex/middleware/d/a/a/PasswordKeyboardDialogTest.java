/*
 * Drives the certificate PIN keyboard dialog through its grid adapter and its listener. setUp
 * opens the keyboard over a bare activity and records each PIN it hands on and each dismissal, in
 * fields that are new for every test. press clicks a key's number view, then runs the main looper
 * so the click's work is done before the test checks. digitAt reads the shuffled key labels back
 * from the keyboard, so the expectations follow whatever order the shuffle gave.
 */
package com.selvabex.middleware.d.a.a;

import com.obdenor.ywtbphoneshield.App;
import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.selvabex.middleware.MiddlewareViewIds;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The certificate PIN keyboard (the PIN confirm of jobs 9-12): keys are shuffled, the PIN is handed
 * on only once six digits are typed, the delete key takes the last digit back, and the close icon
 * reports a dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PasswordKeyboardDialogTest {

    /** The app's network setup reads the server setting once, so the stand-in runs first. */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private PasswordKeyboardDialog keyboard;
    private GridView grid;
    private final List<String> pins = new ArrayList<>();
    private int dismissed;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        keyboard = new PasswordKeyboardDialog(activity);
        keyboard.setListener(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                pins.add(password);
            }

            @Override
            public void onDismiss() {
                dismissed++;
            }
        });
        // The grid is looked up in the latest dialog shown. This works only if the keyboard is
        // already showing once it is constructed and given its listener.
        grid = ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.gv_keyboard);
    }

    private void press(int position) {
        ListAdapter adapter = grid.getAdapter();
        // No view is passed for recycling, so the adapter builds a fresh cell for this position.
        adapter.getView(position, null, grid).findViewById(MiddlewareViewIds.tv_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String digitAt(int position) {
        return keyboard.numberList.get(position).get("num");
    }

    @Test
    public void pinIsHandedOnOnlyAfterSixDigitsAndDeleteTakesOneBack() {
        StringBuilder expected = new StringBuilder();
        // Keys 0 to 4 give five digits, one short of six, so no PIN is handed on yet. Delete drops
        // the fifth digit, and the blank key 9 adds nothing. Key 10 brings the count back to five,
        // and key 5 makes six. The PIN is therefore the digits of keys 0, 1, 2, 3, 10 and 5, in
        // that order.
        for (int i = 0; i < 5; i++) {
            press(i);
            expected.append(digitAt(i));
        }
        assertTrue(pins.isEmpty());

        press(11); // delete
        expected.setLength(4);
        press(9);  // the blank key adds nothing
        press(10);
        expected.append(digitAt(10));
        assertTrue(pins.isEmpty());
        press(5);
        expected.append(digitAt(5));

        assertEquals(1, pins.size());
        assertEquals(expected.toString(), pins.get(0));
    }

    @Test
    public void keysHoldEachDigitOnce() {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            digits.append(digitAt(i));
        }
        // Joined and sorted, the twelve labels must spell 0 to 9 exactly once. That holds only if
        // the blank and delete keys carry no digit and no digit is repeated or left out.
        char[] sorted = digits.toString().toCharArray();
        java.util.Arrays.sort(sorted);
        assertEquals("0123456789", new String(sorted));
    }

    @Test
    public void closeIconReportsTheDismissal() {
        ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.iv_close_dialog).performClick();
        assertEquals(1, dismissed);
        assertTrue(pins.isEmpty());
    }
}
