/*
 * Declares signing and login calls whose addresses come from the caller through @Url, except the
 * shield-state update, which uses a fixed path. Two reply envelopes are used: HttpResponse for the
 * QR, signing and login calls, and ResponseWB for the settings and state calls.
 */
package com.selvabex.middleware.api;

import com.selvabex.middleware.cert.entity.BusData;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.cert.entity.orcode.HttpResponse;
import com.selvabex.middleware.cert.entity.orcode.QRcode;
import com.selvabex.middleware.cert.entity.signauth.SignAuthSettingBean;
import com.selvabex.middleware.cert.entity.uam.UserPhoneCertLoginReq;
import com.selvabex.middleware.net.wanban.ResponseWB;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 用于证书签名相关的
 */

public interface CertSignApi {

    //签名二维码的请求
    @POST
    Observable<HttpResponse<QRcode>> postCertQrCode(@Url String url, @Body Cert body);

    @POST
    Observable<HttpResponse<QRcode>> postBusData(@Url String url, @Body BusData body);

    @POST
    Observable<ResponseWB<String>> postSignAuthSetting(@Url String url, @Body SignAuthSettingBean body);

    /**
     * Sent as a form-encoded body with two fields. The second field is certBase64 here and
     * certSerial in postCertSerialData; otherwise the two calls match.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResponse<String>> postCertData(@Url String url, @Field("dataBase64") String dataBase64, @Field("certBase64") String certBase64);

    @FormUrlEncoded
    @POST
    Observable<HttpResponse<String>> postCertSerialData(@Url String url, @Field("dataBase64") String dataBase64, @Field("certSerial") String certSerial);


    @POST
    Observable<HttpResponse<String>> postPhoneCertLogin(@Url String url, @Body UserPhoneCertLoginReq body);

    /**
     * The string map is serialized as the request body, and the relative path resolves below the
     * base URL's path.
     */
    @POST("mobileShield/updateState.vs")
    Observable<ResponseWB<String>> updateMobileShieldState(@Body Map<String, String> map);
}
