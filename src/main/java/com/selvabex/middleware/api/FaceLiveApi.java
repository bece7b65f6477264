/*
 * Declares a single identity-recognition call that posts image data held in a string map.
 */
package com.selvabex.middleware.api;

import com.selvabex.middleware.net.facelive.FaceLiveResponse;
import com.selvabex.middleware.responsemodel.facelive.IdentityResponseBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 活体检测接口
 */
public interface FaceLiveApi {

    /**
     * The absolute URL here overrides the Retrofit base URL, whatever host the instance was built
     * with.
     */
    @POST("http://203.0.113.10:8080/FaceRec/ocrByIMG")
    Observable<FaceLiveResponse<IdentityResponseBean>> recognizeIdentityByImage(@Body Map<String, String> base64);
}
