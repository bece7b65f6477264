package com.kl.saic.util;

/**
 * Fetches the ActivityThread on the UI thread and wakes up the threads waiting on AndroidHacks.
 */
final class ActivityThreadLoader implements Runnable {
    @Override
    public void run() {
        // Written before notifyAll, so waiters woken under the AndroidHacks.class monitor see the
        // field set.
        AndroidHacks.sActivityThread = AndroidHacks.getActivityThreadFromUIThread();
        synchronized (AndroidHacks.class) {
            AndroidHacks.class.notifyAll();
        }
    }
}
