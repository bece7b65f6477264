/*
 * Declares the account, order and seal endpoints as a Retrofit interface, each unwrapping its
 * reply through ResponseWBNew. Most calls take a free-form map, so key names and required fields
 * are not checked here and must match the server. updateUserInfo instead serializes a whole
 * UserBaseInfoBean. Every path lacks a leading slash, so each one resolves below the path of the
 * configured base URL.
 */
package com.selvabex.middleware.api;

import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.ResponseWBNew;
import com.selvabex.middleware.responsemodel.apply.ApplyResItemBean;
import com.selvabex.middleware.responsemodel.login.UserRegisterResBean;
import com.selvabex.middleware.responsemodel.member.PictureCodeResponseBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.responsemodel.order.OrderItemDetailResBean;
import com.selvabex.middleware.responsemodel.order.OrderListItemResBean;
import com.selvabex.middleware.responsemodel.seal.SealItemResBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * 登录
     */
    @POST("site/v1/user/login")
    Observable<ResponseWBNew<UserBaseInfoBean>> login(@Body Map<String, Object> map);

    /**
     * 发送短信验证码
     */
    @POST("site/v1/user/sendPhoneCode")
    Observable<ResponseWBNew<Object>> sendPhoneCode(@Body Map<String, Object> body);

    /**
     * 修改密码
     */
    @POST("site/v1/user/updatePassWord")
    Observable<ResponseWBNew<Object>> updatePassWord(@Body Map<String, Object> body);

    /**
     * 退出登录
     */
    @POST("site/v1/user/logOut")
    Observable<ResponseWBNew<Object>> logOut(@Body Map<String, Object> body);

    /**
     * 取消注销
     */
    @POST("site/v1/user/logCancel")
    Observable<ResponseWBNew<String>> cancelLog();

    /**
     * 设置自动登录
     */
    @POST("site/v1/user/setAutoPassWord")
    Observable<ResponseWBNew<String>> setAutoPassWord(@Body Map<String, Object> body);

    /**
     * 注册
     */
    @POST("site/v1/user/register")
    Observable<ResponseWBNew<UserRegisterResBean>> register(@Body Map<String, Object> body);


    /**
     * Has no parameters, yet Retrofit still sends a POST, with an empty body.
     */
    @POST("site/v1/user/build_pic_code")
    Observable<ResponseWBNew<PictureCodeResponseBean>> buildPictureCode();

    /**
     * Face code check and face authentication both take a parameter map and return an untyped
     * payload, so only the envelope of the reply is typed.
     */
    @POST("site/v1/user/checkFaceCode")
    Observable<ResponseWBNew<Object>> checkFaceCode(@Body Map<String, Object> param);

    @POST("site/v1/user/face_auth")
    Observable<ResponseWBNew<Object>> faceAuth(@Body Map<String, Object> param);

    /**
     * Serializes the whole bean, so the fields sent are exactly those the converter emits for it.
     */
    @POST("site/v1/user/updateUserInfo")
    Observable<ResponseWBNew<Object>> updateUserInfo(@Body UserBaseInfoBean userBaseInfoBean);

    /**
     * 查询用户应用
     */
    @POST("site/v1/chargePictureService/findUserApp")
    Observable<ResponseWBNew<ArrayList<ApplyResItemBean>>> findUserApps();


    /**
     * 查询印章列表
     */
    @POST("site/v1/mSealService/findAllSealInfo")
    Observable<ResponseWBNew<BaseWangBanNewMorePage<SealItemResBean>>> findAllSealInfo(@Body Map<String, Object> map);


    /**
     * 查询订单
     */
    @POST("site/v1/ordermasterService/findPageOrder")
    Observable<ResponseWBNew<BaseWangBanNewMorePage<OrderListItemResBean>>> findPageOrder(@Body Map<String, Object> map);


    /**
     * Returns one order's detail, while findPageOrder returns a page of list items.
     */
    @POST("site/v1/ordermasterService/findOrderDetail")
    Observable<ResponseWBNew<OrderItemDetailResBean>> findOrderDetail(@Body Map<String, Object> map);

}
