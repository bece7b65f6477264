/*
 * Picks the password used for fingerprint or gesture auto-login. If another login way was already
 * created, the stored one from the shared UserSession is reused. Otherwise a fresh random one is
 * made.
 */
package com.selvabex.middleware.certificate2;

import java.util.UUID;

/**
 * 其他登录方式（指纹、手势）的自动登录密码
 */
public class LoginWayUtils {

    /**
     * 提交给服务端的自动登录密码：已有时为解密后的那个，否则新生成一个。服务端把它用 SM4 加密后
     * 返回，开启指纹或手势的页面把返回值存为 thirdLoginWayPsd，读出时（getThirdLoginWayPsd）
     * 解密回这里给出的密码，指纹或手势登录时再作为密码提交。
     */
    public static String getLoginWay() {
        if (UserSession.memberLoginWay.isCreateOtherLoginWay()) {
            return UserSession.memberLoginWay.getThirdLoginWayPsd();
        }
        // A random UUID with its dashes removed gives a 32-character lowercase hex string.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
