package com.selvabex.middleware.scan.qr;

import app.common.util.EmptyUtil;

/**
 * @description: 解析的二维码数据
 */
public class QrParseBean {
    /**
     * url
     */
    private String url;
    /**
     * token
     */
    private String token;

    /**
     * 设置url
     *
     * @param url url
     * @return 当前类
     */
    public QrParseBean setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 返回url
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置token
     *
     * @param token token
     * @return 当前类
     */
    public QrParseBean setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * 是否有效
     *
     * @return 有效返回true
     */
    public boolean isValid() {
        // Valid only when token and url are both non-null and non-empty. ScanSignPresenter uses
        // this to enter QR mode.
        return !EmptyUtil.isNullOrEmptyString(token) && !EmptyUtil.isNullOrEmptyString(url);
    }
}
