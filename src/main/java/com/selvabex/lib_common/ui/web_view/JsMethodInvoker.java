/*
 * Receives JSON calls from page JavaScript through callRouter. It builds a JsMessage from the
 * nativeMethodName, jsMethodName and data fields and passes it as the only argument to one
 * reflected method on a target object. Parse errors show a toast, while errors thrown by the
 * invoked method are only printed.
 */
package com.selvabex.lib_common.ui.web_view;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.common.util.LogUtil;

import com.selvabex.lib_common.ui.web_view.model.JsMessage;
import com.selvabex.lib_common.ui.web_view.bridge.JsBridge;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JS调用原生方法
 * 原生桥接类
 */
public class JsMethodInvoker implements JsBridge {
    private Object target;
    private Method method;
    private WebView webView;

    public JsMethodInvoker(
            final Object target,
            final WebView webView,
            Method method) {
        this.target = target;
        this.method = method;
        this.webView = webView;
    }

    //指定方法名称的消息对象
    private <T> JsMessage<T> createMessage(String nativeMethodName, String jsMethodName, T data) {
        return new JsMessage<T>(nativeMethodName, jsMethodName, data);
    }

    /**
     * A null method turns every call into a no-op; setAccessible lets a non-public target method
     * be called.
     */
    private void invokeTarget(Object... args) {
        if (method == null) {
            return;
        }
        try {
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callRouter(String jsonParam) {
        LogUtil.logError("JsCallJava", jsonParam);
        try {
            JSONObject params = new JSONObject(jsonParam);

            String data;
            // data is always passed on as a String. For {"data":{"a":1}} it becomes {"a":1}, an
            // array keeps its JSON text, and the number 5 becomes "5". A missing data key throws,
            // which leads to the toast.
            if (params.get("data") instanceof JSONObject) {
                data = params.getJSONObject("data").toString();
            } else if (params.get("data") instanceof JSONArray) {
                data = params.getJSONArray("data").toString();
            } else {
                data = params.getString("data");
            }
            invokeTarget(createMessage(
                    params.getString("nativeMethodName"),
                    params.getString("jsMethodName"),
                    data));
        } catch (Exception e) {
            LogUtil.logError("JsCallJava", e.getMessage());
            ToastUtils.getInstance().show("数据出错");
        }
    }
}
