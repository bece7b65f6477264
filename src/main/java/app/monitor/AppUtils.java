/*
 * Keeps process-wide app state: the Application handed to init, plus an activity list, a weakly
 * held current activity, a started-activity count and a background flag. LifecycleListener updates
 * all of these through package-private access.
 */
package app.monitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * App相关
 *
 */
public final class AppUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    /**
     * Package-private so LifecycleListener can change them directly.
     */
    static List<Activity> activities = new LinkedList<>();
    static WeakReference<Activity> currentActivity;
    static int startedCount = 0;
    static boolean inBackground = false;

    /**
     * Must run before getApp. It also registers the lifecycle callbacks and initialises CsvWriter
     * with the same Application.
     */
    public static void init(final Application app) {
        AppUtils.application = app;
        app.registerActivityLifecycleCallbacks(lifecycleListener);
        CsvWriter.getInstance().init(app);
    }

    private static Application.ActivityLifecycleCallbacks lifecycleListener = new LifecycleListener();

    /**
     * Replaces the reference only for a different activity. The weak reference lets a finished
     * activity be collected.
     */
    static void updateCurrentActivity(Activity activity){
        if (currentActivity == null || !activity.equals(currentActivity.get())) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    public static Application getApp() {
        if (application != null) return application;
        throw new NullPointerException("u should init first");
    }



}
