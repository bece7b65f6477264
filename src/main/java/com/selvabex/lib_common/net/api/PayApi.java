package com.selvabex.lib_common.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;

/**
 * Description: 支付回调
 */
public interface PayApi {
    /**
     * 支付通知
     */
    @POST("site/v1/payService/notify")
    Observable<ResponseBody> notifyPayService();
}
