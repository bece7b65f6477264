/*
 * Router entry that copies three certificate fields from the route parameters into a Bundle,
 * starts SealListActivity with it, and returns a RouteResult.
 */
package com.selvabex.modulemember.route;

import android.content.Context;
import android.os.Bundle;

import lib.router.core.api.Route;
import lib.router.core.result.RouteResult;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulemember.activity.SealListActivity;

import java.util.Map;

/**
 *  印章列表页面路由
 */
public class SealListRoute implements Route {
    @Override
    public RouteResult open(Context context, Map<String, Object> parameters) {
        // Each value is cast to String. A missing key yields null, which is passed into the Bundle
        // as is, while a non-String value throws ClassCastException. A null parameters map fails
        // here with NullPointerException.
        String certNo = (String) parameters.get("CERT_SERIAL_NUM_TAG");
        String userName = (String) parameters.get("CERT_USER_NAME_TAG");
        String validDate = (String) parameters.get("CERT_VALID_DATE_TAG");
        Bundle bundle = new Bundle();
        // The Bundle keys reuse the parameter key names, so the receiving page must read these
        // exact names.
        bundle.putString("CERT_SERIAL_NUM_TAG", certNo);
        bundle.putString("CERT_USER_NAME_TAG", userName);
        bundle.putString("CERT_VALID_DATE_TAG", validDate);
        IntentNavigator.startActivity(context, SealListActivity.class, bundle);
        RouteResult.Builder builder = new RouteResult.Builder();
        builder.configure();
        return builder.build();
    }
}
