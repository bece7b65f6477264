/*
 * Manages the global user state held in UserSession's static fields and the pending URL in
 * AppConstants.
 */
package com.selvabex.middleware.utils;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.certificate.storage.UserBaseInfoDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

/**
 * 用户里的数据放到UserSession里了，供全局使用
 */
public class UserSessionUtils {

    /**
     * 重置用户信息
     */
    public static void resetUserInfo() {
        // Replaces only the in-memory user info, leaving the persisted copy and the pending URL as
        // they are, unlike clearUserSession.
        UserSession.userBaseInfo = new UserBaseInfoBean();
    }

    /**
     * 清除用户SESSION
     */
    public static void clearUserSession() {
        UserSession.userBaseInfo = new UserBaseInfoBean();
        AppConstants.pendingUrl = "";
        // Also removes the persisted user info; MessageDispatcher.postAccountKickEvent calls this
        // before posting its event.
        UserBaseInfoDao.clearUserBaseInfo();
    }


    /**
     * 清除TOKEN
     */
    public static void clearToken() {
        // Only the pending URL is reset here.
        AppConstants.pendingUrl = "";
    }

    /**
     * 指纹、手势解锁是否开启
     */
    public static boolean isFingerprintOrPatternEnabled() {
        return UserSession.memberLoginWay.isOpenFingerprintOrLockPattern();
    }

    /**
     * 当前是否已经有Token了
     *
     * @return 是否
     */
    public static boolean hasToken() {
        // True for any non-empty token string; a null or empty token counts as no token.
        return !EmptyUtil.isNullOrEmptyString(UserSession.userBaseInfo.getToken());
    }
}
