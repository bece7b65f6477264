/*
 * Router entry that starts CustomerServiceActivity and returns a RouteResult; the parameters map
 * is not read.
 */
package com.selvabex.modulemember.route;

import android.content.Context;

import lib.router.core.api.Route;
import lib.router.core.result.RouteResult;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulemember.activity.CustomerServiceActivity;

import java.util.Map;

/**
 *  客服页面路由
 */
public class CustomerServiceRoute implements Route {

    @Override
    public RouteResult open(Context context, Map<String, Object> parameters) {
        IntentNavigator.startActivity(context, CustomerServiceActivity.class);
        // The result comes from a fresh builder and takes no values from context or parameters.
        RouteResult.Builder builder = new RouteResult.Builder();
        builder.configure();
        return builder.build();
    }
}
