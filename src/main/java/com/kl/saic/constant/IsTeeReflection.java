package com.kl.saic.constant;

/**
 * 判断是否是TEE版本的basic包
 */
public class IsTeeReflection {
    /**
     * 判断是否是TEE版本的basic包
     */
    public static boolean mIsTee = false;
}
