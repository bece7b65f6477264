package com.kl.saic.constant;

/**
 * 自定义枚举信息类型
 */
public class PKCS7InfoType {

    /**
     * 证书信息
     */
    public static final int PKCS7_CERT_INFO = 0;

    /**
     * 密文摘要数据
     */
    public static final int PKCS7_ENCRYPT_DIGEST_DATA = 1;

    /**
     * 明文数据
     */
    public static final int PKCS7_PLAIN_TEXT = 2;

}
