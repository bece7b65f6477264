/*
 * Reads the gzcaAppId and token query parameters of a scanned address into a QrParseBean. A
 * parameter that is absent leaves its field null.
 */
package com.selvabex.middleware.scan.util;

import android.net.Uri;

import com.selvabex.middleware.scan.qr.QrParseBean;

/**
 * 解析扫码得到的地址：应用编号（gzcaAppId）和令牌（token）
 */
public class QrParser {

    public static QrParseBean parse(String content) {
        Uri uri = Uri.parse(content);
        // The gzcaAppId value is stored through setUrl, and token through setToken.
        return new QrParseBean()
                .setUrl(uri.getQueryParameter("gzcaAppId"))
                .setToken(uri.getQueryParameter("token"));
    }
}
