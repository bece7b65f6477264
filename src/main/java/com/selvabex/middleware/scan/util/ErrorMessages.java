/*
 * Produces the error codes the scan-and-seal flow pushes to the callback address, and reads the
 * app number from a callback address.
 */
package com.selvabex.middleware.scan.util;

import android.net.Uri;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;

/**
 * 扫码签章流程推送给回调地址的错误返回码
 */
public class ErrorMessages {

    /**
     * 证书操作回调的错误文本转成返回码
     */
    public static ScanErrorCodeBean getErrorCode(String message) {
        // The translation from message text to code is done by the shared
        // util.error.ErrorMessages.
        return com.selvabex.middleware.util.error.ErrorMessages.toErrorCode(message);
    }

    public static ScanErrorCodeBean fromCode(String message) {
        // Same result as getErrorCode for the same message.
        return getErrorCode(message);
    }

    /**
     * 查询证书列表失败时的返回码
     */
    public static ScanErrorCodeBean defaultError() {
        return new ScanErrorCodeBean().setCode(500).setMsg("查询证书失败");
    }

    /**
     * 不支持的签名方式
     */
    public static ScanErrorCodeBean getSignMethodError(String type) {
        return new ScanErrorCodeBean().setCode(501).setMsg("不支持的签名方式：" + type);
    }

    /**
     * 从回调地址里取应用编号（gzcaAppId 参数）
     */
    public static String getAppGroupId(String url) {
        // A null address gives null instead of reaching Uri.parse.
        if (url == null) {
            return null;
        }
        // getQueryParameter gives null when the parameter is absent, so a query of
        // gzcaAppId=7&token=ab gives "7" and one without it gives null.
        return Uri.parse(url).getQueryParameter("gzcaAppId");
    }
}
