/*
 * Hides or shows the soft keyboard through the application-wide InputMethodManager taken from
 * BaseApplication. Callers pass a window token and, when showing, the target view. A null token
 * makes either call do nothing.
 */
package com.selvabex.lib_common.viewutil;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selvabex.lib_common.BaseApplication;

public class KeyboardUtils {
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(IBinder binder) {
        // A null token skips the call entirely instead of reaching the input method manager.
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(IBinder binder, View view) {
        if (binder != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The binder is only checked for null here. The keyboard is requested for view, which
            // normally has to hold focus for showSoftInput to take effect.
            inputMethodManager.showSoftInput(view, 0);
        }
    }
}
