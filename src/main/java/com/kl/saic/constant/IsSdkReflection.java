package com.kl.saic.constant;

/**
 * 基础SDK中是否进行反射获取参数初始化标识
 */
public class IsSdkReflection {
    /**
     * HLBasicAPI.init中是否反射获取参数标识
     */
    public static boolean mIsSdk = true;
    /**
     * 是否自动注册用户
     */
    public static boolean mIsAutoRegisterUser = false;
}
