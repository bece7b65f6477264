/*
 * Shows messages through a single shared Toast so repeated calls don't queue up toasts. Each call
 * either reuses the toast with new text or re-shows the same text after a time gap, tracked
 * through static fields.
 */
package app.monitor;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast相关
 *
 */
public final class ToastUtils {

    private static Toast toast;
    private static String lastMessage;
    private static long lastShowTime;
    private static long currentTime;

    /**
     * 如果是连续弹toast的话，后一个toast会覆盖前一个，并只显示后一个，时间间隔为duration
     *
     */


    public static void show(final Context context, final String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Reuses one static Toast, built from the first call's context, so later calls update that
     * toast instead of stacking new ones.
     */
    public static void show(final Context context, final String message, final int duration) {
        if (toast == null) {
            toast = Toast.makeText(context, message, duration);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            // A repeated message is shown again only when the milliseconds since lastShowTime
            // exceed duration. A different message replaces the toast's text and shows at once.
            if (message.equals(lastMessage)) {
                if (currentTime - lastShowTime > duration) {
                    toast.show();
                }
            } else {
                lastMessage = message;
                toast.setText(message);
                toast.show();
            }
        }
        // Records the time taken by the most recent call that reached the else branch. The first
        // call never sets currentTime.
        lastShowTime = currentTime;
    }





}
