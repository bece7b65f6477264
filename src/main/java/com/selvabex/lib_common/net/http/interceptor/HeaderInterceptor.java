/*
 * Adds the common headers to every outgoing request: the configured Content-Type, the two token
 * values from AppConstants, a fixed user agent and the registration ID, then logs the resulting
 * header set.
 */
package com.selvabex.lib_common.net.http.interceptor;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.config.AppConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共请求头
 */
public class HeaderInterceptor implements Interceptor {
    private String tag;
    private String contentType;

    public HeaderInterceptor(String tag, String contentType) {
        this.tag = tag + HeaderInterceptor.class.getSimpleName();
        this.contentType = contentType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header already on the request stays beside
        // the new value; null or empty tokens are sent as empty strings because OkHttp rejects
        // null header values.
        Request.Builder builder = chain.request().newBuilder();

        // 添加Content-Type
        builder.addHeader("Content-Type", contentType)
                .addHeader("validToken", EmptyUtil.isNullOrEmptyString(AppConstants.pendingUrl) ? "" : AppConstants.pendingUrl)
                .addHeader("autoToken", EmptyUtil.isNullOrEmptyString(AppConstants.pendingTag) ? "" : AppConstants.pendingTag);
        builder.addHeader("user-agent", "android/2.0.6");
        builder.addHeader("registrationID", AppConstants.registrationId);

        Request request = builder.build();

        LogUtil.logError(tag, "\trequest_header\n" + request.headers().toString());
        return chain.proceed(request);
    }
}
