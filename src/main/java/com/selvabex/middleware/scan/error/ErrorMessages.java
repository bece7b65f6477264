/*
 * Builds the error codes pushed when a scan callback response is not acceptable. Codes 401-404
 * cover an empty action, an unsupported action, a bad callback address and a network error. Each
 * call returns a new bean built with chained setters.
 */
package com.selvabex.middleware.scan.error;

import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;

/**
 * 扫码回调响应不合规时推送的返回码
 */
public class ErrorMessages {

    public static ScanErrorCodeBean emptyAction() {
        return new ScanErrorCodeBean().setCode(401).setMsg("动作为空");
    }

    public static ScanErrorCodeBean unsupportedAction(String actionName) {
        return new ScanErrorCodeBean().setCode(402).setMsg("不支持的动作：" + actionName);
    }

    public static ScanErrorCodeBean invalidCallBackUrl(String msg) {
        // Code 403 carries the caller's message unchanged, with no fixed text added.
        return new ScanErrorCodeBean().setCode(403).setMsg(msg);
    }

    public static ScanErrorCodeBean networkError(String detail) {
        // Only this code also fills the detail message, with the given detail text.
        return new ScanErrorCodeBean().setCode(404).setMsg("网络请求异常").setDetailMsg(detail);
    }
}
