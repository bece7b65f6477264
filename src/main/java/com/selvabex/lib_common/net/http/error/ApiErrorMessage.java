/*
 * Turns a request failure into a user-facing message. getErrorMessage checks connectivity first,
 * then picks a message by exception type, and hands HTTP status codes to getHttpErrorMessage.
 */
package com.selvabex.lib_common.net.http.error;

import app.common.util.NetworkUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Description: http请求出错时候返回的信息
 */
public class ApiErrorMessage {


    /**
     * http请求异常时候会有提示
     */
    private static String getHttpErrorMessage(HttpException e) {
        String errorMessage;
        // 500 and 401 get their own texts, other codes in 500-599 and 400-499 share one text per
        // range, any 3xx gives the redirect text, and codes outside 300-599 use the exception's
        // own message; for example 503 gives the server-processing text and 404 the cannot-handle
        // text.
        if (e.code() >= 500 && e.code() < 600) {
            errorMessage = e.code() == 500 ? "系统异常" : "服务器处理请求出错";
        } else if (e.code() >= 400 && e.code() < 500) {
            errorMessage = e.code() == 401 ? "请求要求身份验证" : "服务器无法处理请求";
        } else if (e.code() >= 300 && e.code() < 400) {
            errorMessage = "请求被重定向到其他页面";
        } else {
            errorMessage = e.message();
        }
        return errorMessage;
    }

    /**
     * 根据异常类型返回提示信息
     */
    public static String getErrorMessage(Throwable e) {
        // This initial value is what MalformedJsonException and EOFException end up with, since
        // the last branch skips exactly those two.
        String errorMessage = "MalformedJsonException";
        // 地址错误、网络不可用等问题
        boolean isAvail = isNetworkAvailable();
        // Connectivity wins over the exception type: while offline every throwable maps to the
        // network-unavailable text, and a toast is also shown here.
        if (!isAvail) {
            errorMessage = "网络不可用";
            ToastUtils.getInstance().show("网络不可用");
        } else if (e instanceof UnknownHostException) {    // 主机地址
            errorMessage = e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            errorMessage = getHttpErrorMessage(httpException);
        } else if (e instanceof ParseException || e instanceof JSONException
                || e instanceof JsonSyntaxException) {
            errorMessage = "数据解析错误";
        } else if (!(e instanceof MalformedJsonException) && !(e instanceof EOFException)) {
            // MalformedJsonException、EOFException 保留默认提示
            errorMessage = "请求失败";
        }
        return errorMessage;
    }

    /**
     * 网络是否可用
     */
    private static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(BaseApplication.getInstance());
    }
}
