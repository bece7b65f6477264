/*
 * Forwards the string found under FACE_AUTH_LOGIN_URL_KEY in params to FaceAuthActivity through a
 * Bundle with the same key, then returns the d_2 from new d_2.a_2(), b() and a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;
import android.os.Bundle;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.FaceAuthActivity;

import java.util.Map;

/**
 * 人脸识别登录
 */
public class FaceAuthLoginAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("FaceAuthLoginAction", "FaceAuthLoginAction-FaceAuthActivity");
        // 创建Bundle并添加参数
        Bundle bundle = new Bundle();
        // No check is made here: a missing key puts null in the bundle, and a non-String value
        // throws ClassCastException.
        bundle.putString("FACE_AUTH_LOGIN_URL_KEY",
                (String) params.get("FACE_AUTH_LOGIN_URL_KEY"));
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, FaceAuthActivity.class, bundle);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
