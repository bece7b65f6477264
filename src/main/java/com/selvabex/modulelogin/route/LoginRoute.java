/*
 * Router entry that starts the login screen, then returns a default result with the "key"
 * parameter as payload.
 */
package com.selvabex.modulelogin.route;

import android.content.Context;

import lib.router.core.provider.RouteProvider;
import lib.router.core.result.RouteResult;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulelogin.activity.LoginActivity;

import java.util.Map;

public class LoginRoute implements RouteProvider {
    @Override
    public RouteResult open(Context context, Map<String, Object> params) {
        IntentNavigator.startActivity(context, LoginActivity.class);
        RouteResult.Builder builder = new RouteResult.Builder();
        builder.initDefaults();
        // The activity start comes first, so a null params map fails only after the screen is
        // launched.
        builder.setPayload(params.get("key"));
        return builder.build();
    }
}
