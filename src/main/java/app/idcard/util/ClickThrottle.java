/*
 * Rejects clicks closer together than a time window, using one timestamp shared by all callers.
 */
package app.idcard.util;

/**
 * 防止快速多次点击
 */

public class ClickThrottle {

    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(1000L);
    }

    public static boolean isFastClick(long duration) {
        long time = System.currentTimeMillis();
        // A rejected click keeps the old timestamp: clicks 600 and 1100 ms after an accepted one
        // give true, then false.
        if (time - lastClickTime < duration) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
