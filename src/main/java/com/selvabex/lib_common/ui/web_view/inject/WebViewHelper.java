/*
 * Exposes one annotated method of a host object to page scripts by reflection. It scans the host's
 * own declared methods for JavascriptBridgeMethod and registers a JsMethodInvoker wrapping the
 * first match under the name "bridge"; if none is found, nothing is registered.
 */
package com.selvabex.lib_common.ui.web_view.inject;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.selvabex.lib_common.ui.web_view.JsMethodInvoker;

import java.lang.reflect.Method;

/**
 * 使用反射的方式将Java方法暴露给前端
 */
public class WebViewHelper {

    /**
     * 向WebView添加一个桥，该桥将与页面上的JS进行交互
     *
     * @param hostClass Object类
     * @param webView   WebView
     */
    public static void injectBridge(Object hostClass, WebView webView) {

        // getDeclaredMethods skips inherited methods and returns them in no fixed order, so with
        // several annotated methods, which one is chosen is not defined.
        Method[] methods = hostClass.getClass().getDeclaredMethods();
        Method bridgeMethod = null;
        for (Method method : methods) {
            JavascriptBridgeMethod mMethod = method.getAnnotation(JavascriptBridgeMethod.class);
            if (mMethod != null) {
                bridgeMethod = method;
                break;
            }
        }
        if (bridgeMethod != null) {
            addBridge(bridgeMethod, webView, hostClass);
        }
    }

    /**
     * 添加 js 桥
     *
     * @param bridgeMethod 桥方法
     * @param webView      WebView
     * @param hostClass    Object类
     */
    @SuppressLint("JavascriptInterface")
    private static void addBridge(Method bridgeMethod, WebView webView, Object hostClass) {


        webView.addJavascriptInterface(new JsMethodInvoker(hostClass, webView, bridgeMethod), "bridge");
    }
}
