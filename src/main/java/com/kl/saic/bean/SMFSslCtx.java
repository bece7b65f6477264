/*
 * Holds two long values that are passed with this object to the native SSL calls.
 */
package com.kl.saic.bean;

public class SMFSslCtx {
    public long pSSL;
    public long pSSL_CTX;
}
