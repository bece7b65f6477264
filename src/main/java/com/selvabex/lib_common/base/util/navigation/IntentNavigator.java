/*
 * Starts activities either by class, with an optional Bundle of extras and an optional request
 * code for a result, or by a route path through the Router. Every class-based entry point funnels
 * into startActivityInternal, which builds an explicit Intent, starts it, and then turns off the
 * transition animation for two named target activities.
 */
package com.selvabex.lib_common.base.util.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import lib.router.core.launcher.RouteRequest;
import lib.router.core.launcher.Router;

import java.util.Map;

/**
 * 页面跳转工具类
 */
public class IntentNavigator {

    /**
     * 无参数
     */
    public static void startActivity(Context context, Class<?> clsActivity) {
        startActivity(context, clsActivity, null);
    }

    /**
     * 携带参数
     */
    public static void startActivity(Context context, Class<?> clsActivity, Bundle bundle) {
        startActivityInternal(context, clsActivity, bundle, false, 0);
    }

    /**
     * When isForResult is true, context must be an Activity or the cast throws ClassCastException;
     * requestCode is ignored otherwise.
     */
    private static void startActivityInternal(Context context, Class<?> clsActivity, Bundle bundle, boolean isForResult, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, clsActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (isForResult) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        String activityName = clsActivity.getSimpleName();
        // Matching is by simple class name, so a class with either name in any package gets no
        // transition; context must then be an Activity.
        if ("PhotoViewActivity".equals(activityName) || "PlayVideoActivity".equals(activityName)) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 不携带参数
     */
    public static void startActivityForResult2(Context context, Class<?> cls, boolean isForResult, int requestCode) {
        // With isForResult false this behaves like the plain startActivity, and requestCode is
        // unused.
        startActivityInternal(context, cls, null, isForResult, requestCode);
    }

    /**
     * 携带参数
     */
    public static void startActivityForResult3(Context context, Class<?> cls, boolean isForResult, Bundle bundle, int requestCode) {
        startActivityInternal(context, cls, bundle, isForResult, requestCode);
    }

    public static void openRoute(Context context, String path) {
        RouteRequest req = Router.getInstance().build(path);
        req.withContext(context);
        req.navigate();
    }

    /**
     * 按路由路径跳转并携带参数
     */
    public static void openRoute(Context context, String path, Map<String, Object> params) {
        RouteRequest req = Router.getInstance().build(path);
        req.withContext(context);
        // The params are attached before navigate so the target route receives them.
        req.withParams(params);
        req.navigate();
    }

}
