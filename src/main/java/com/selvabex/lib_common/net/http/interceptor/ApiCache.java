/*
 * Logging interceptor: records each request with its headers, times the call, logs the response
 * URL, elapsed milliseconds and headers, and then the full body text.
 */
package com.selvabex.lib_common.net.http.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用拦截器
 */
public class ApiCache implements Interceptor {
    private String tag;

    public ApiCache(String tag) {
        this.tag = tag + ApiCache.class.getSimpleName();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // The builder is rebuilt without changes, so the request sent is equivalent to the
        // incoming one.
        request = builder.build();
        Log.e(this.tag, "request:" + request.toString() + "\n\t:request_header\t" + request.headers().toString());
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // The nanosecond difference divided by 1e6 gives milliseconds; 12,345,678 ns logs as
        // 12.3ms.
        Log.e(this.tag, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));
        // 读取ResponseBody
        MediaType contentType = response.body().contentType();
        // string() reads the whole body into memory and consumes it, so a new body with the same
        // content type is built below for the caller to read.
        String content = response.body().string();

        Log.e(this.tag, "response body:" + content);
        // create new ResponseBody
        ResponseBody body = ResponseBody.create(contentType, content);
        // reset
        Response.Builder mb2 = response.newBuilder();
        mb2.body(body);
        response = mb2.build();

        return response;
    }
}
