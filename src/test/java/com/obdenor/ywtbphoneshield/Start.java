/*
 * Runs the app's launch sequence under Robolectric without any assertion and prints what appears.
 * main hands the nested Host class to JUnitCore so that Robolectric's runner builds the
 * Application. Host's single run method walks from screen to screen for up to twelve steps,
 * tapping through dialogs and following each started activity. The static helpers keep the main
 * looper moving and collect visible texts and buttons from a view tree.
 */
package com.obdenor.ywtbphoneshield;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part and no more. It starts the server stand-in, then has Robolectric
 * launch the manifest's launcher activity with the manifest's Application, keeps the main looper
 * running, and prints each screen that shows with its visible texts. Where a dialog waits for an
 * answer it taps its agreeing button (同意 or 确定, else its first button), as a user would. No test,
 * no assertion.
 */
public final class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when the run succeeded, after each failure's stack trace has
        // been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @BeforeClass
        public static void server() {
            StandInServer.start();
        }

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // Grants every permission the manifest requests, so the app's permission checks find
            // them granted.
            grantRequestedPermissions(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() takes the launcher activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Dialog answered = null;
            // At most twelve steps, each of which is either one dialog tap or one move to the next
            // started activity.
            for (int step = 0; step < 12 && activity != null; step++) {
                runLooper(2000);
                // Services started during the looper run are created and handed their intents
                // before the screen is printed.
                AndroidHost.runStartedServices();
                System.out.println("== Showing: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
                System.out.println("   texts: " + visibleTexts(activity.getWindow().getDecorView()));
                Dialog dialog = ShadowDialog.getLatestDialog();
                // answered keeps one dialog from being handled twice, and only a dialog still
                // showing counts.
                if (dialog != null && dialog.isShowing() && dialog != answered) {
                    View window = dialog.getWindow().getDecorView();
                    System.out.println("== Dialog: " + visibleTexts(window));
                    answered = dialog;
                    View button = agreeingButton(window);
                    if (button != null) {
                        System.out.println("   tapping: " + ((TextView) button).getText());
                        button.performClick();
                        // After a tap the step ends without looking for a new activity. The next
                        // step runs the looper again, so the tap's effects show.
                        continue;
                    }
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                // Waits up to 80 more looper runs of about 100 ms each, roughly eight seconds, for
                // the next activity.
                for (int wait = 0; next == null && wait < 80; wait++) {
                    runLooper(100);
                    next = shadowOf(app).getNextStartedActivity();
                }
                // The walk ends when nothing was started or the intent names no component, as with
                // an implicit intent.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }

        private static void grantRequestedPermissions(Application app) throws PackageManager.NameNotFoundException {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest requests none.
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        }

        /** Runs the main looper for about the given time, so timers on other threads reach it. */
        static void runLooper(long millis) throws InterruptedException {
            // Idles the looper every 50 ms until the time is up, then once more so tasks posted
            // during the last sleep also run. runLooper(2000) thus idles about forty times.
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        static List<String> visibleTexts(View view) {
            List<String> texts = new ArrayList<>();
            collect(view, texts);
            return texts;
        }

        private static void collect(View view, List<String> texts) {
            // A view that is not VISIBLE is skipped with its whole subtree. Texts come in
            // depth-first order, and empty texts are left out.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), texts);
                }
            }
        }

        private static View agreeingButton(View window) {
            List<TextView> buttons = new ArrayList<>();
            clickableTexts(window, buttons);
            for (TextView button : buttons) {
                String text = button.getText().toString();
                // A text that holds 同意 only as part of 不同意 is passed over, while 确定 matches
                // anywhere in the text. Without a match, the first button in tree order is used,
                // or null when there is none.
                if ((text.contains("同意") && !text.contains("不同意")) || text.contains("确定")) {
                    return button;
                }
            }
            return buttons.isEmpty() ? null : buttons.get(0);
        }

        private static void clickableTexts(View view, List<TextView> found) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Only Button instances with non-empty text count, subclasses included, and invisible
            // subtrees are skipped as in collect.
            if (view instanceof Button && ((TextView) view).getText().length() > 0) {
                found.add((TextView) view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    clickableTexts(group.getChildAt(i), found);
                }
            }
        }
    }
}
