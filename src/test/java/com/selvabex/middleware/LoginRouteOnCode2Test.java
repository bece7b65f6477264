package com.selvabex.middleware;

import com.obdenor.ywtbphoneshield.AndroidHost;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.obdenor.ywtbphoneshield.App;
import com.obdenor.ywtbphoneshield.HomeActivity;
import com.obdenor.ywtbphoneshield.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Event code 2 (something that needs a login, such as Home's scan button with nobody logged in):
 * the application tells the user to log in and opens the login route from the screen on top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginRouteOnCode2Test {

    /** The app's network setup reads the server setting once, so the stand-in runs first. */
    @BeforeClass
    public static void server() {
        // Only the start matters here; this test never uses the base URL.
        StandInServer.start();
    }

    @Test
    public void scanWithoutLoginOpensTheLoginScreen() throws Exception {
        // the services App started run, as on a device; nobody is logged in
        Application app = RuntimeEnvironment.getApplication();
        // No token is set, so Home sees nobody logged in.
        AndroidHost.runStartedServices();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.takePhotoButton).performClick();
        // Idling runs the posted event, toast and activity start before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // other toasts (such as the version check's) may come in between, so all shown ones are read
        List<String> toasts = new ArrayList<>();
        for (Toast shown : shadowOf(app).getShownToasts()) {
            // These toasts use a custom view, so the text is read from its tvToast.
            toasts.add(((TextView) shown.getView().findViewById(com.selvabex.lib_common.R.id.tvToast)).getText().toString());
        }
        // On failure, the message lists every toast that was shown.
        assertTrue(toasts.toString(), toasts.contains("请先进行登录"));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the login route started no screen", started);
        // The login screen is checked by class name, so this test needs no reference to that
        // class.
        assertEquals("com.selvabex.modulelogin.activity.LoginActivity", started.getComponent().getClassName());
    }
}
