/*
 * Copies two string parameters from params into a Bundle under the same key names, opens
 * CertificateListActivity with it, and then returns a d_2 built by new d_2.a_2(), b() and a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;
import android.os.Bundle;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.modulecertificate.activity.CertificateListActivity;

import java.util.Map;

/**
 * 证书列表
 */
public class CertificateListAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("CertificateListAction", "CertificateListAction-CertificateListActivity");
        // 提取参数
        String showFlag = (String) params.get("SHOW_CERT_LIST_FLAG_KEY");
        // Both casts throw ClassCastException for non-String values; missing keys give null, which
        // Bundle.putString stores as a null entry.
        String certCodeType = (String) params.get("CERT_CODE_TYPE_KEY");

        // 创建Bundle并添加参数
        Bundle bundle = new Bundle();
        // Keys stay identical to the incoming map, so the activity reads the same names the caller
        // used.
        bundle.putString("CERT_CODE_TYPE_KEY", certCodeType);
        bundle.putString("SHOW_CERT_LIST_FLAG_KEY", showFlag);
        // 使用 IntentNavigator 跳转
        IntentNavigator.startActivity(context, CertificateListActivity.class, bundle);
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
