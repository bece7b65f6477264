/*
 * Logs the call and opens CertificateHomeActivity without extras; params is ignored, and the
 * returned d_2 comes from new d_2.a_2() followed by b() and a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.CertificateHomeActivity;

import java.util.Map;

/**
 * 证书管理主页
 */
public class CertificateAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        // The tag and message name this action and its target screen, so log lines show which
        // route ran.
        LogUtil.logInfo("CertificateAction", "CertificateAction-CertificateHomeActivity");
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, CertificateHomeActivity.class);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }
}
