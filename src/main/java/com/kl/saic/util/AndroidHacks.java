package com.kl.saic.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * Reaches the process's android.app.ActivityThread (to find the Application without a Context):
 * read directly on the main thread, otherwise fetched there by ActivityThreadLoader while the
 * caller waits.
 */
public class AndroidHacks {
    static Object sActivityThread;

    /**
     * Synchronized on AndroidHacks.class, the monitor that the wait below releases. Once a lookup
     * succeeds, later calls return the cached object.
     */
    public static synchronized Object getActivityThread() {
        if (sActivityThread == null) {
            // On the main thread the lookup runs directly. Posting and waiting here would block
            // the very looper that has to run the post.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sActivityThread = getActivityThreadFromUIThread();
            } else {
                new Handler(Looper.getMainLooper()).post(new ActivityThreadLoader());
                try {
                    while (sActivityThread == null) {
                        // Waits in 5-second slices and rechecks, so a missed notify only delays
                        // the result.
                        AndroidHacks.class.wait(5000);
                    }
                } catch (InterruptedException e) {
                    // On interrupt the flag is restored, and the method may return null.
                    Thread.currentThread().interrupt();
                }
            }
        }
        return sActivityThread;
    }

    static Object getActivityThreadFromUIThread() {
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread");
            return current.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no ActivityThread", e);
        }
    }
}
