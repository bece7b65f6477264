/*
 * Builds the exceptions for failures in certificate data processing. Every factory goes through
 * error(), returning a new IllegalArgumentException typed as Throwable with a fixed Chinese
 * message.
 */
package com.selvabex.middleware.error.factory;

/**
 * 证书数据处理（签名、加解密、校验）出错时交给订阅者的异常
 */
public class ErrorMessages {

    /**
     * A new instance is made on every call, so no exception object is shared between subscribers.
     */
    private static Throwable error(String message) {
        return new IllegalArgumentException(message);
    }

    public static Throwable emptyDataError() {
        return error("待处理的数据为空");
    }

    public static Throwable invalidDataError() {
        return error("待处理的数据不是有效的Base64编码");
    }

    public static Throwable emptyEncryptDataError() {
        return error("加密数据为空");
    }

    public static Throwable invalidEncryptDataError() {
        return error("加密数据不是有效的Base64编码");
    }

    public static Throwable emptySignListError() {
        return error("签名原文列表为空");
    }

    public static Throwable emptySignDataError() {
        return error("签名原文为空");
    }

    public static Throwable invalidSignDataError() {
        return error("签名原文不是有效的Base64编码");
    }

    public static Throwable signDataTooLongError() {
        return error("签名原文过长");
    }

    public static Throwable certCheckError() {
        return error("证书校验失败");
    }
}
