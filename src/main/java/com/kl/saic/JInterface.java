/*
 * Binds Java to a native library for SSL channels. Each JNISSL method takes an SMFSslCtx and
 * returns an int, and JNIGetLastError returns the native side's last error text.
 */
package com.kl.saic;

import com.kl.saic.bean.SMFSslCtx;

import kl.common.jni.utils.ReturnBytes;

/**
 * JNI 接口
 */
public class JInterface {

    static {
        // The library is loaded once, at class initialization, before any native method here can
        // run.
        System.loadLibrary("crypto_stub");
    }

    public static native int JNISSL_new(int request_reason, String cert_pin, String app_name, String reverse0, String reverse1, SMFSslCtx _ssl);
    public static native int JNISSL_write(SMFSslCtx _ssl, byte[] write_data);
    /**
     * This call fills the ReturnBytes passed in instead of returning the data, and it waits up to
     * the given timeout.
     */
    public static native int JNISSL_read(SMFSslCtx _ssl, ReturnBytes result, int timeout);
    public static native int JNISSL_connect(SMFSslCtx _ssl, String host, int port);
    public static native int JNISSL_shutdown(SMFSslCtx _ssl);
    public static native int JNISSL_free(SMFSslCtx _ssl);
    public static native String JNIGetLastError();
    public static native void test();

}
