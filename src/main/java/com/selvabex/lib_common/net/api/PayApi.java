package com.selvabex.lib_common.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.b.m;

/**
 * Description: 支付回调
 */
public interface PayApi {
    /**
     * 支付通知
     */
    @m("http://203.0.113.10:61106/site/v1/payService/notify")
    Observable<ResponseBody> notifyPayService();
}
