/*
 * WebView whose constructors all pass the caller's Context through adaptContext before reaching
 * the superclass.
 */
package com.selvabex.libcustomview.view.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class YFYWebView extends WebView {
    public YFYWebView(Context context) {
        // adaptContext is static because Java allows no instance method call before the super call
        // completes.
        super(adaptContext(context));
    }

    public YFYWebView(Context context, AttributeSet attrs) {
        super(adaptContext(context), attrs);
    }

    public YFYWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(adaptContext(context), attrs, defStyleAttr);
    }

    /**
     * 在5.0 (API 21) 上改用以新 Configuration 创建的 Context 构造 WebView
     */
    public static Context adaptContext(Context context) {
        Context newContext = null;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // Built from a fresh Configuration, not the caller's; any other API level gets the
            // original context back.
            newContext = context.createConfigurationContext(new Configuration());
            return newContext;
        }
        return context;
    }
}
