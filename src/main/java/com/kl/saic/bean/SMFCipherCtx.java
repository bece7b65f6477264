/*
 * Wraps a javax.crypto.Cipher so that its state can be carried between calls.
 */
package com.kl.saic.bean;

import javax.crypto.Cipher;

public class SMFCipherCtx {
    public Cipher cipher;

    @Override
    public String toString() {
        return "SMFCipherCtx{" +
                "cipher=" + cipher +
                '}';
    }
}
