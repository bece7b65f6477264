/*
 * Logs the call, then hands the item found under CERT_ITEM_BEAN_KEY in params to
 * CertNavigator.startCertOpenLockWithItem, and returns a d_2 built by new d_2.a_2(), b() and a().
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
 * 证书解锁
 */
public class CertOpenLockAction implements a_2 {

    @Override
    public d_2 a(Context context, Map<String, Object> params) {
        LogUtil.logInfo("CertOpenLockAction", "CertOpenLockAction-CertOpenLockActivity");
        // A missing key passes null on; a value of another type throws ClassCastException.
        CertNavigator.startCertOpenLockWithItem(context, (CertItemResponseBean) params.get("CERT_ITEM_BEAN_KEY"));
        d_2.a_2 builder = new d_2.a_2();
        builder.b();
        return builder.a();
    }

}
