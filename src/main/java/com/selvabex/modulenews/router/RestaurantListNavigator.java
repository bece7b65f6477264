/*
 * Route handler that starts RestaurantListActivity through
 * IntentNavigator.startActivityForResult2, passing true and 1000. It then builds and returns a d_2
 * through its nested builder; params are not read.
 */
package com.selvabex.modulenews.router;

import android.content.Context;

import b.d.a.e.d_2;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulenews.test.RestaurantListActivity;

import java.util.Map;

public class RestaurantListNavigator implements b.d.a.a.a_2 {
    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        IntentNavigator.startActivityForResult2(context, RestaurantListActivity.class, true, 1000);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }
}
