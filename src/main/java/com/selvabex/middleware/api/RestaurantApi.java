/*
 * Declares a single POST that fetches the restaurant list.
 */
package com.selvabex.middleware.api;

import com.selvabex.lib_common.net.observer.ApiResult;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RestaurantApi {

    /**
     * The prebuilt RequestBody is sent as is, without a converter, and the reply is a raw
     * ApiResult with no payload type.
     */
    @POST("/api/public/restaurant/list")
    Observable<ApiResult> listRestaurants(@Body RequestBody body);

}
