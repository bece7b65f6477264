/*
 * Either makes an activity's status bar transparent with content laid out beneath it, or switches
 * its icons between dark and light by toggling the light-status-bar flag on the decor view. All
 * the other methods only forward to these three.
 */
package app.common.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon tint of an activity's window.
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Content draws under a transparent status bar. */
    public static void applyTranslucentStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be off and the system-bar-background flag on, or
        // setStatusBarColor below has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // OR-ing keeps the visibility flags already set; the two layout flags let content extend
        // under the status bar, so layouts must leave room for it themselves.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Dark icons, for a light status bar. */
    public static void applyLightStatusBar(Activity activity) {
        setDarkFont(activity);
    }

    /** Light icons, for a dark status bar. */
    public static void applyStatusBar(Activity activity) {
        setLightFont(activity);
    }

    public static void setDarkFont(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightFont(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light mode means a light bar and therefore dark icons; setDarkMode below does the opposite
     * and gives light icons.
     */
    public static void setLightMode(Activity activity) {
        setDarkFont(activity);
    }

    public static void setDarkMode(Activity activity) {
        setLightFont(activity);
    }
}
