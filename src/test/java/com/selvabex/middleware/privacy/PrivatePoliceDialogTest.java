/*
 * Tests the privacy consent dialog as DialogUtils.showDialogWithCallback opens it over a bare
 * activity. setUp records the listener's first step as agree and its second step as refuse, then
 * takes the last dialog shown as the one under test. The tests click its submit and cancel buttons
 * and the first clickable span of its tip text. They check the recorded steps, that the dialog
 * closes, and which activity the link starts.
 */
package com.selvabex.middleware.privacy;

import com.obdenor.ywtbphoneshield.App;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.ui.WebViewTextActivity;
import com.selvabex.middleware.utils.DialogUtils;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The privacy consent dialog of the first launch (job 2), as the index screen opens it: agreeing and refusing reach the two steps
 * of the caller's listener and close the dialog; the policy link in the text opens the web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrivatePoliceDialogTest {

    /** The app's network setup reads the server setting once, so the stand-in runs first. */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private Activity activity;
    private PrivatePoliceDialog dialog;
    private final List<String> steps = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showDialogWithCallback(activity, new TwoStepListener() {
            @Override
            public void onFirstStep() {
                steps.add("agree");
            }

            @Override
            public void onSecondStep() {
                steps.add("refuse");
            }
        });
        // The cast holds only if the privacy dialog is the latest one shown, so nothing else may
        // open a dialog in between.
        dialog = (PrivatePoliceDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeAndRefuseReachTheirStepAndCloseTheDialog() {
        dialog.findView(MiddlewareViewIds.bt_submit).performClick();
        assertEquals("agree", steps.get(0));
        assertFalse(dialog.isShowing());

        // The same dialog is shown again so its refuse button can be tested. steps keeps the
        // earlier agree, so refuse is the second entry.
        dialog.show();
        dialog.findView(MiddlewareViewIds.bt_cancel).performClick();
        assertEquals("refuse", steps.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void policyLinkOpensTheWebPage() {
        TextView tip = dialog.findView(MiddlewareViewIds.tvPrivatePoliceTip);
        Spanned text = (Spanned) tip.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The tip text carries exactly two links, and the first is the one expected to open the
        // web page.
        assertEquals(2, links.length);

        links[0].onClick(tip);

        // If the link started nothing, this answers null and the next line fails.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewTextActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getExtras().containsKey("main_url"));
    }
}
