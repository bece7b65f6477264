package com.selvabex.lib_common.net.http.interceptor;

import android.util.Log;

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
    public Response intercept(Chain chain) {
        Request request = chain.e();

        Request.Builder builder = request.f();

        // The request is rebuilt without any changes.
        request = builder.a();
        Log.e(this.tag, "request:" + request.toString() + "\n\t:request_header\t" + request.c().toString());
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // (t2 - t1) / 1e6 turns nanoseconds into milliseconds, for example 2500000 ns becomes
        // 2.5ms.
        Log.e(this.tag, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.B().g(), (t2 - t1) / 1e6d, response.v()));
        // 读取ResponseBody
        MediaType contentType = response.a().contentType();
        // string() reads the whole body into memory and consumes it, so a replacement body must be
        // created below.
        String content = response.a().string();

        Log.e(this.tag, "response body:" + content);
        // create new ResponseBody
        ResponseBody body = ResponseBody.create(contentType, content);
        // reset
        Response.Builder mb2 = response.y();
        mb2.body(body);
        response = mb2.a();

        return response;
    }
}
