package com.obdenor.ywtbphoneshield;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The part of Android that Robolectric leaves to the caller: running the services the app starts, destroying finished screens. */
public final class AndroidHost {

    private AndroidHost() {
    }

    // The app's server holds the released version's record (the app is 2.0.6): put in once, before
    // the start or a test opens Home, whose version check then finds the app current.
    static {
        try {
            putContent("versions", "{\"version\":\"2.0.6\"}");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds one record (JSON) to a content list that the stand-in server serves (news, help, apps, ...). */
    public static void putContent(String kind, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + "standin/content/" + kind).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status makes the request go out and waits for it; the status itself is
        // ignored.
        c.getResponseCode();
    }

    /** Creates each service that the app has started so far and hands it its intent, as Android would. */
    public static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Loops until the queue is empty, so a service started while another one is created also
        // runs.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                // handleIntent runs the IntentService's work on the calling thread, so it is done
                // when this returns.
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent();
            } else {
                // startCommand with flags 0 and startId 1, as for a service's first start.
                Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * A new process, as far as the event bus goes: only the app stays subscribed. The host keeps the
     * bus from one test to the next, and earlier tests' screens would answer this test's events.
     */
    public static void unsubscribeEarlierScreens() {
        Map<?, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        // Iterates over a copy of the keys because unregister changes the map.
        for (Object stale : new ArrayList<>(subscribers.keySet())) {
            if (stale != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(stale);
            }
        }
    }

    /**
     * Finished screens go now, as Android destroys them: they and their fragments leave the event bus
     * (their onDestroy), and no longer answer the events of the screens after them.
     */
    public static void destroyFinishedScreens() {
        Map<?, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object s : new ArrayList<>(subscribers.keySet())) {
            // A fragment counts under its activity; a fragment with no activity is skipped.
            Activity host = s instanceof Activity ? (Activity) s : s instanceof Fragment ? ((Fragment) s).getActivity() : null;
            if (host != null && host.isFinishing()) {
                destroy(host);
            }
        }
    }

    /** Takes a finishing screen through the rest of its life on its Robolectric controller: pause, stop, destroy. */
    static void destroy(Activity activity) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        switch (ReflectionHelpers.<Object>getField(controller, "currentState").toString()) {
            // No breaks: each case falls through, so a screen in any of these states goes through
            // the remaining steps up to destroy; any other state does nothing.
            case "RESUMED":
                controller.pause();
            case "PAUSED":
            case "STARTED":
                controller.stop();
            case "CREATED":
            case "STOPPED":
                controller.destroy();
        }
    }

    /**
     * Android destroys a screen that called finish() once the main thread is idle again; Robolectric
     * only marks it finishing. robolectric.properties names this shadow, so in every test and in the
     * start a finished screen's onPause, onStop and onDestroy run on the main looper after it.
     */
    @Implements(Activity.class)
    public static class FinishedScreens extends ShadowActivity {
        @Implementation
        protected void finish() {
            super.finish();
            // Posted instead of run now, so finish() returns before the screen is torn down, as on
            // Android.
            new Handler(Looper.getMainLooper()).post(() -> destroy(realActivity));
        }
    }
}
