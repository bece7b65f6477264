package com.obdenor.ywtbphoneshield;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The part of Android that Robolectric leaves to the caller: running the services the app starts. */
public final class AndroidHost {

    private AndroidHost() {
    }

    /** Creates each service that the app has started so far and hands it its intent, as Android would. */
    public static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent();
            } else {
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
        for (Object stale : new ArrayList<>(subscribers.keySet())) {
            if (stale != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(stale);
            }
        }
    }
}
