/*
 * Builds a self-signed X.509 certificate on a freshly generated RSA key pair and returns its DER
 * encoding as single-line Base64.
 */
package com.selvabex.middleware;

import android.util.Base64;

import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

/** Test data: certificates as the app holds them after applying. */
public final class FailedCertPushRetryTestCerts {

    /** A certificate another CA issued, as the app holds one after applying. */
    public static String certificate() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair key = gen.generateKeyPair();
        X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
        X509Principal name = new X509Principal("CN=张三,O=Test");
        // nanoTime gives each call a different serial number.
        cert.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        // Issuer and subject are the same name, and the certificate is signed with its own private
        // key.
        cert.setIssuerDN(name);
        cert.setSubjectDN(name);
        cert.setNotBefore(new Date(System.currentTimeMillis() - 60000));
        // The L suffix keeps the arithmetic in long. 86400000 × 365 = 31,536,000,000, which would
        // overflow an int, whose maximum is 2,147,483,647.
        cert.setNotAfter(new Date(System.currentTimeMillis() + 86400000L * 365));
        cert.setPublicKey(key.getPublic());
        cert.setSignatureAlgorithm("SHA256withRSA");
        // NO_WRAP keeps the Base64 text on a single line.
        return Base64.encodeToString(cert.generate(key.getPrivate()).getEncoded(), Base64.NO_WRAP);
    }
}
