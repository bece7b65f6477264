/*
 * Redirects a request to another host when it carries a url_name header: the header is removed,
 * its first value selects a base URL, and only scheme, host and port of the original URL are
 * replaced. Requests without the header pass through untouched.
 */
package com.selvabex.lib_common.net.http.interceptor;

import app.common.util.LogUtil;

import com.selvabex.lib_common.config.AppConstants;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 根据请求头 url_name 切换 BaseUrl
 */
public class ApiSettings implements Interceptor {
    private String tag;

    public ApiSettings(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        HttpUrl oldBaseUrl = request.url();
        Request.Builder requestBuilder = request.newBuilder();

        // 获取头信息的参数
        List<String> header_1 = request.headers("url_name");

        if (header_1.size() > 0) {
            requestBuilder.removeHeader("url_name");
            HttpUrl newBaseUrl;

            // Only the first url_name value is read, though removeHeader drops them all; an
            // unknown value keeps the old URL, so only the header is removed.
            switch (header_1.get(0)) {
                case "we_chat":
                case "app_download":
                    newBaseUrl = HttpUrl.get("https://api.weixin.qq.com");
                    break;
                case "base_url_restaurant":
                    newBaseUrl = HttpUrl.get("https://api.restaurant.example/");
                    // Removing before adding leaves a single validToken carrying
                    // AppConstants.pendingUrl, even if one was set earlier.
                    requestBuilder.removeHeader("validToken")
                            .addHeader("validToken", AppConstants.pendingUrl);
                    break;
                default:
                    newBaseUrl = oldBaseUrl;
                    break;
            }

            // 更改链接
            HttpUrl.Builder builder = oldBaseUrl.newBuilder();
            // Path and query come from the original URL and any path in the new base is ignored; a
            // request on port 8080 for /site/v1/a?x=1 switched to an https base keeps
            // /site/v1/a?x=1 but takes port 443.
            builder.scheme(newBaseUrl.scheme());
            builder.host(newBaseUrl.host());
            builder.port(newBaseUrl.port());
            HttpUrl newFullUrl = builder.build();

            // 重新build
            requestBuilder.url(newFullUrl);
            Request newRequest = requestBuilder.build();
            LogUtil.logError(tag + "- - BaseUrlInterceptor - - - -Url", "intercept: " + newFullUrl.toString() + "\n BaseUrlInterceptor ----新的request_header:\n" + newRequest.headers().toString());

            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
