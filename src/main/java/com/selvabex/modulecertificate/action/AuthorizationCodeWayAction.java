/*
 * Starts AuthorizationCodeWayActivity with no extras and returns the d_2 made by new d_2.a_2(),
 * then b(), then a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.AuthorizationCodeWayActivity;

import java.util.Map;

/**
 * 授权码方式申领证书
 */
public class AuthorizationCodeWayAction implements a_2 {

    /**
     * params is never read, so an empty map works; only the context is used to launch the screen.
     */
    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, AuthorizationCodeWayActivity.class);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
