package com.selvabex.middleware.certificate2;

/**
 * 其他登录方式（指纹、手势）的登录密码
 */
public class LoginWayUtils {

    /**
     * 当前设置的指纹或手势登录密码（解密后的），提交给服务端作为自动登录密码
     */
    public static String getLoginWay() {
        return UserSession.memberLoginWay.getThirdLoginWayPsd();
    }
}
