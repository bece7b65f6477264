/*
 * Launches AutoApplyPersonCertActivity without extras, then returns the d_2 built by creating
 * d_2.a_2, calling b() and then a() on it.
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.AutoApplyPersonCertActivity;

import java.util.Map;

/**
 * 人员证书自动申领
 */
public class AutoApplyPersonCertAction implements a_2 {

    /**
     * The params map is ignored; the activity reads what it needs from its own intent and from
     * UserSession.
     */
    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, AutoApplyPersonCertActivity.class);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
