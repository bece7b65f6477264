/*
 * Integer codes selecting the SSL/TLS protocol version, numbered 0 to 4.
 */
package com.kl.saic.constant;

/**
 * 建立https连接时使用的SSL协议版本
 *
 */
public class Protocol {
    /**
     * Private constructor blocks instantiation.
     */
    private Protocol() {}
    public static final int SSLv3 = 0;
    public static final int SSLv23 = 1;
    public static final int TLSv1 = 2;
    public static final int TLSv1_1 = 3;
    public static final int TLSv1_2 = 4;
}
