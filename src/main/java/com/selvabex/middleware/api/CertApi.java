/*
 * Declares the certificate endpoints as a Retrofit interface. Each method maps one POST path to an
 * RxJava Observable, and the reply is unwrapped through ResponseWBNew; list queries are wrapped
 * again in BaseWangBanNewMorePage. A request goes out only when its Observable is subscribed, so
 * callers decide threading and the order of calls. A path that starts with a slash resolves
 * against the host root of the base URL. A path without one resolves below the base URL's own
 * path, so the two forms reach the same place only when the base URL has no path.
 */
package com.selvabex.middleware.api;

import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.ResponseWBNew;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntInfoRecordSaveBody;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntRecordDetailFindBody;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeResponseBean;
import com.selvabex.middleware.responsemodel.certificate.CertApplyTemplate;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 证书的网络请求api
 */
public interface CertApi {

    //获取申领模板
    @POST("/site/v1/mModules/findModulesInfo")
    Observable<ResponseWBNew<CertApplyTemplate>> findModules();

    /**
     * Sends the certificate push body as the serialized request body. The payload type is Object,
     * so only the envelope fields of the reply are typed.
     */
    @POST("/site/v1/mCertinfoService/saveCertInfo")
    Observable<ResponseWBNew<Object>> saveCertInfo(@Body CertPushToWanBanBody body);

    /**
     * 保存证书推送信息
     */
    @POST("site/v1/certBaseinfoService/saveBaseCertInfoMobile")
    Observable<ResponseWBNew<String>> saveBaseCertInfo(@Body PositionOrEntInfoRecordSaveBody body);

    /**
     * 待办转账查询
     */
    @POST("site/v1/certBaseinfoService/findBaseCertInfoMobile")
    Observable<ResponseWBNew<UndoneTransferDetailBean>> findBaseCertInfo(@Body PositionOrEntRecordDetailFindBody body);


    /**
     * Filter and paging keys travel as a free-form map, so key names are not checked here and must
     * match what the server expects. The reply is one page of certificate items.
     */
    @POST("site/v1/mCertinfoService/findAllCertInfo")
    Observable<ResponseWBNew<BaseWangBanNewMorePage<CertItemResponseBean>>> findAllCertInfo(@Body Map<String, Object> map);

    /**
     * 待办转账是否展示
     */
    @POST("site/v1/certBaseinfoService/isShowCertRecord")
    Observable<ResponseWBNew<Boolean>> isShowCertRecord();

    /**
     * 待办转账列表
     */
    @POST("site/v1/certBaseinfoService/findAddCertRecordList")
    Observable<ResponseWBNew<BaseWangBanNewMorePage<UndoneTransferAccountBean>>> findAddCertRecordList(@Body Map<String, Object> map);


    /**
     * Takes its arguments as a map and, like saveCertInfo, returns an untyped payload.
     */
    @POST("site/v1/mCertinfoService/deadLockCert")
    Observable<ResponseWBNew<Object>> deadLockCert(@Body Map<String, Object> map);

    /**
     * 查询申请信息
     */
    @POST("site/v1/mCertinfoService/findAppCertInfo")
    Observable<ResponseWBNew<BaseWangBanNewMorePage<CertItemResponseBean>>> findAppCertInfo(@Body Map<String, Object> map);

    /**
     * 银行接入
     */
    @POST("site/v1/examinedBankService/validAuthorizationCode")
    Observable<ResponseWBNew<AuthorizeCodeResponseBean>> validAuthorizationCode(@Body Map<String, Object> map);


    /**
     * 证书查询
     */
    @POST("/site/v1/mCertinfoService/findByType")
    Observable<ResponseWBNew<CertItemResponseBean>> findByType(@Body Map<String, Object> map);
}
