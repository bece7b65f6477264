/*
 * Logs each certificate route it sees at error level and then always proceeds with the unchanged
 * request, so it never stops navigation.
 */
package com.selvabex.modulecertificate.intercept;

import app.common.util.LogUtil;
import app.router.core.intercept.RouteInterceptor;

public class CertRouteInterceptor implements RouteInterceptor {
    @Override
    public void intercept(Chain chain) {
        LogUtil.logError("CertificateRoutIntercept", "CertificateRoutIntercept 证书被拦截啦\n 跳转路由：" + chain.getRoute());
        chain.proceed(chain.getRequest());
    }
}
