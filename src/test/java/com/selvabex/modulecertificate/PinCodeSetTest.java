/*
 * Robolectric tests for the PIN-setting screen, built directly from an intent carrying an
 * operation type. A helper types a whole PIN into one of the two PIN inputs and idles the main
 * looper so the screen's reaction runs first. Typing the first PIN reveals the second input. A
 * mismatch shows the error hint and leaves the screen open, while a match finishes it with result
 * code 400 and the PIN as an extra.
 */
package com.selvabex.modulecertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selvabex.modulecertificate.activity.PinCodeSetActivity;
import com.selvabex.modulecertificate.widget.PinInputView;

import com.obdenor.ywtbphoneshield.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 9, set the certificate PIN: the PIN is typed twice; two different PINs are refused and
 * the screen stays, the same PIN twice goes back to the apply screen as its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PinCodeSetTest {

    /**
     * Built fresh before every test, so no typed PIN carries over.
     */
    private PinCodeSetActivity screen;

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinCodeSetActivity.class);
        intent.putExtra("CERT_OPERATION_TYPE_KEY", "1");
        screen = Robolectric.buildActivity(PinCodeSetActivity.class, intent).setup().get();
    }

    /**
     * Idling after setText lets work posted by the input's listeners run before the test asserts
     * on the screen.
     */
    private void type(int inputId, String pin) {
        ((PinInputView) screen.findViewById(inputId)).setText(pin);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void twoDifferentPinsAreRefused() {
        type(R.id.et_first_password_pin, "123456");
        // The second row should only be visible once the first PIN is complete.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_again_password_pin).getVisibility());

        type(R.id.et_again_password_pin, "654321");
        TextView hint = screen.findViewById(R.id.tv_again_err_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("两次输入PIN码不一样", hint.getText().toString());
        // A mismatch must not finish the screen; the user stays to type again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theSamePinTwiceIsHandedBack() {
        type(R.id.et_first_password_pin, "123456");
        type(R.id.et_again_password_pin, "123456");

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        // The result code and the INTENT_KEY_PIN extra are what the calling screen receives.
        assertEquals(400, shadow.getResultCode());
        assertEquals("123456", shadow.getResultIntent().getStringExtra("INTENT_KEY_PIN"));
    }
}
