/*
 * Logs the call, passes the CertItemResponseBean stored under CERT_ITEM_BEAN_KEY to
 * CertNavigator.startCertRevokeWithItem, and returns the d_2 from new d_2.a_2(), b() and a().
 */
package com.selvabex.modulecertificate.action;

import android.content.Context;

import b.d.a.a.a_2;
import b.d.a.e.d_2;

import app.common.util.LogUtil;

import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import java.util.Map;

/**
 * 证书吊销
 */
public class CertRevokeAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("CertRevokeAction", "CertRevokeAction-CertRevokeActivity");
        // This uses the same key as the unlock and renew actions, so callers build one params map
        // shape for all three.
        CertNavigator.startCertRevokeWithItem(context, (CertItemResponseBean) params.get("CERT_ITEM_BEAN_KEY"));
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
