package com.selvabex.modulecertificate;

/**
 * Request codes used by the certificate module.
 */
public class CertificateConstants {

    /**
     * Values 4, 5 and 6 must stay distinct so results can be told apart.
     */
    public static final int first = 4;
    public static final int second = 5;
    public static final int third = 6;

}
