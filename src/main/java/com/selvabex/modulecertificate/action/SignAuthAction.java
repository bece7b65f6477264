/*
 * Passes the string stored under JPUSH_SIGN_AUTH_EXTRAS_KEY into a Bundle under the same key and
 * opens SignAuthActivity with it, returning a d_2 built by new d_2.a_2(), b() and a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;
import android.os.Bundle;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.SignAuthActivity;

import java.util.Map;

/**
 * 极光推送消息签章跳转处理
 */
public class SignAuthAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("SignAuthAction", "SignAuthAction-FaceAuthLoginActivity");
        // 创建Bundle并添加参数
        Bundle bundle = new Bundle();
        // The string is copied unparsed; null goes through if the key is absent, and a non-String
        // value throws ClassCastException.
        bundle.putString("JPUSH_SIGN_AUTH_EXTRAS_KEY",
                (String) params.get("JPUSH_SIGN_AUTH_EXTRAS_KEY"));
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, SignAuthActivity.class, bundle);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
