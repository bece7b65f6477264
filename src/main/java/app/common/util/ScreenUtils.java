package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and dp/px conversion.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Screens keep the system density; nothing is rescaled (the layouts are written in dp).
     */
    public static void adaptScreen(Activity activity) {
    }

    /** A translucent activity on Android 8.0 may not fix its orientation. */
    public static boolean canChangeOrientation(Activity activity) {
        // Only API 26 is checked, and every other level may change orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return true;
        }
        // A missing window counts as not floating.
        return activity.getWindow() == null || !activity.getWindow().isFloating();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f rounds to nearest: 10dp at density 2.75 is 27.5px, which gives 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static float px2dp(Context context, float px) {
        // Not rounded: 28px at density 2.75 is about 10.18dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

}
