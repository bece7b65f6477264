/*
 * Logs the call, passes the CertItemResponseBean stored under CERT_ITEM_BEAN_KEY to
 * CertNavigator.startCertRenewWithItem, and returns the d_2 from new d_2.a_2(), b() and a().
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
 * 证书更新
 */
public class CertRenewAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("CertRenewAction", "CertRenewAction-CertRenewActivity");
        // The cast throws ClassCastException if the map holds another type under this key; an
        // absent key yields null.
        CertNavigator.startCertRenewWithItem(context, (CertItemResponseBean) params.get("CERT_ITEM_BEAN_KEY"));
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
