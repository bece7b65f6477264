/*
 * Declares the scanning calls and several site lookups as a Retrofit interface. The scan methods
 * take their full address through @Url, wrap each typed payload in ScanRequestBody and answer with
 * the same ScanResponseBody, so callers tell outcomes apart by its contents. The remaining methods
 * use fixed paths and unwrap through ResponseWBNew.
 */
package com.selvabex.middleware.api;

import com.selvabex.lib_common.common.appupdate.AppVersionUpdateBean;
import com.selvabex.middleware.region.CityInfo;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanDecryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostAutoDataBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostQrDataBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostSealPictureBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPushSelectedSealPictureBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanRequestBody;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanSignBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.ResponseWBNew;
import com.selvabex.middleware.responsemodel.apply.ApplyResItemBean;
import com.selvabex.middleware.responsemodel.home.HomeNewsResBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 对外扫码相关的
 */
public interface ScanApi {

    @POST
    Observable<ScanResponseBody> postQrData(@Url String url, @Body ScanRequestBody<ScanPostQrDataBean> requestBody);

    @POST
    Observable<ScanResponseBody> postAutoData(@Url String url, @Body ScanRequestBody<ScanPostAutoDataBean> requestBody);

    @POST
    Observable<ScanResponseBody> postSealPictureData(@Url String url, @Body ScanRequestBody<ScanPostSealPictureBean> requestBody);

    @POST
    Observable<ScanResponseBody> postSelectedSealPictureData(@Url String url, @Body ScanRequestBody<ScanPushSelectedSealPictureBean> requestBody);

    @POST
    Observable<ScanResponseBody> postSignData(@Url String url, @Body ScanRequestBody<ScanSignBean> requestBody);

    /**
     * The raw ScanRequestBody type accepts any payload, unlike the typed variants around it, so
     * nothing here checks the payload's shape.
     */
    @POST
    Observable<ScanResponseBody> postRawData(@Url String url, @Body ScanRequestBody requestBody);


    /**
     * Encrypt and decrypt requests use the same envelope and reply type as the other scan calls;
     * only the payload type differs.
     */
    @POST
    Observable<ScanResponseBody> postEncryptData(@Url String url, @Body ScanRequestBody<ScanEncryptBean> requestBody);

    @POST
    Observable<ScanResponseBody> postDecryptData(@Url String url, @Body ScanRequestBody<ScanDecryptBean> requestBody);

    /**
     * 根据条件来获得资讯
     */
    @POST("/site/v1/information/find")
    Observable<ResponseWBNew<BaseWangBanNewMorePage<HomeNewsResBean>>> findInformationPage(@Body Map<String, Object> body);


    /**
     * 拿到所有的app
     */
    @POST("site/v1/chargePictureService/findAllApp")
    Observable<ResponseWBNew<ArrayList<ApplyResItemBean>>> findAllApps();

    /**
     * A bare String body is encoded by whichever converter the Retrofit instance uses, so it may
     * arrive as a quoted JSON string rather than plain text.
     */
    @POST("/site/v1/help/find")
    Observable<ResponseWBNew<ArrayList<HomeNewsResBean>>> findHelpList(@Body String menuCode);

    /**
     * 提交验证
     */
    @POST("/site/v1/verify")
    Observable<ResponseWBNew<Object>> verifyRequest(@Body Map<String, Object> body);

    /**
     * 保存申请日志
     */
    @POST("/site/v1/applicantLog/saveLog")
    Observable<ResponseWBNew<Object>> saveApplicantLog(@Body Map<String, Object> map);


    /**
     * Area lookup returns the whole list in one reply, not a page.
     */
    @POST("site/v1/area/findSysArea")
    Observable<ResponseWBNew<ArrayList<CityInfo>>> findSysArea(@Body Map<String, Object> map);

    /**
     * Both validation calls take a free-form map, so key names are not checked here. qixinValid
     * returns no typed payload, while bankValid returns a string.
     */
    @POST("site/v1/mCertinfoService/qixinValid")
    Observable<ResponseWBNew<Object>> qixinValid(@Body Map<String, Object> map);

    @POST("site/v1/mCertinfoService/bankValid")
    Observable<ResponseWBNew<String>> bankValid(@Body Map<String, Object> body);

    /**
     * 拿到自动更新信息
     */
    @POST("/site/v1/version/select")
    Observable<ResponseWBNew<AppVersionUpdateBean>> selectVersion(@Body Map<String, Object> map);

}
