package com.selvabex.lib_common.config;

import com.selvabex.lib_common.item.data.sample.model.EmptyModel;

/**
 * Values shared across the modules for the running session: the login tokens sent in the request
 * headers, the device binding and push ids. The fixed flags stand in the base class.
 */
public class AppConstants extends com.selvabex.lib_common.AppConstants {

    /** Token of the logged-in user, sent as the validToken header. */
    public static String pendingUrl = "";
    /** Auto-login token, sent as the autoToken header. */
    public static String pendingTag = "";
    /** Id of this device's certificate binding. */
    public static String caName = "";
    public static String deviceUuid = "";
    /**
     * HeaderInterceptor sends this unchanged as the registrationID header, so it must hold a
     * string, not null, before any request goes out.
     */
    public static String registrationId = "";
    public static String jPushRegistrationId = "";
    public static String wechatAppId = "";
    public static String pictureCodeToken = "";
    /**
     * Null until some code assigns it.
     */
    public static EmptyModel certInfo;
}
