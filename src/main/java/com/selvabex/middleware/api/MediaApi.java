/*
 * Declares one paged media-list GET call whose filters are sent as query parameters.
 */
package com.selvabex.middleware.api;

import com.selvabex.lib_common.item.data.entity.bean.TextBean;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.net.observer.ApiResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MediaApi {

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null value in the map with
     * an exception.
     */
    @GET("/api/public/media/listPage")
    Observable<ApiResult<ActionResult<TextBean>>> listMediaPage(@QueryMap Map<String, Object> params);

}
