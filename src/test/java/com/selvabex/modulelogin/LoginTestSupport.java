package com.selvabex.modulelogin;

import com.obdenor.ywtbphoneshield.AndroidHost;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** What the login and member tests share: the route start, waiting for the server, its test hooks. */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Opens a route (App's start set the module router up) from a plain activity. */
    public static Intent openRoute(String route) {
        appStart();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentNavigator.openRoute(from, route);
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            throw new AssertionError("route " + route + " started nothing");
        }
        return started;
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        appStart();
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Runs the services App's start has started (SplashService: database, stored user, login
     * ways), as Android would; Robolectric leaves that to the caller.
     */
    public static void appStart() {
        try {
            AndroidHost.runStartedServices();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the app's last toast (ToastUtils shows its own toast view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(ViewIdConstants.tvToast);
        return text.getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server replies come back on it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out; last toast: " + lastToast());
    }

    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Fragment fragment, int id) {
        return (V) fragment.getView().findViewById(id);
    }

    /** The stand-in server's outbox: the last SMS code sent to the phone. */
    public static String lastSmsCode(String phone) throws Exception {
        String json = get("standin/sms?phone=" + phone);
        int end = json.lastIndexOf('"');
        return json.substring(json.lastIndexOf('"', end - 1) + 1, end);
    }

    /** The code shown on the picture the server made for this token. */
    public static String pictureCode(String token) throws Exception {
        return get("standin/picture-code?token=" + token).trim();
    }

    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
