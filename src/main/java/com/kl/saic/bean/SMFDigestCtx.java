/*
 * Wraps a MessageDigest so that a digest can be fed across several calls.
 */
package com.kl.saic.bean;

import java.security.MessageDigest;

public class SMFDigestCtx {
    public MessageDigest messageDigest;


    @Override
    public String toString() {
        return "SMFDigestCtx{" +
                "messageDigest=" + messageDigest +
                '}';
    }
}
