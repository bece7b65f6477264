/*
 * Builds X509Cert objects from Base64 text or from encoded bytes. It also makes new certificates
 * by decoding the built-in B64_CERT template, replacing its subject, issuer, extensions, public
 * key and validity, and then signing the encoded TBS part with RSAUtil.sign.
 */
package com.kl.saic.util;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Date;

import security.pki.x509.X509Cert;
import org.apache.commons.codec.binary.Base64;

public class CertUtil {

    /**
     * Used only as a template. It is decoded afresh on each generateSelfSignedCert call, so edits
     * never carry over between calls.
     */
    private static final String B64_CERT = "MIIDrDCCApSgAwIBAgIIfz8ATwAAIWUwDQYJKoZIhvcNAQEFBQAwPzELMAkGA1UEBhMCQ04xCzAJBgNVBAoMAkdBMRIwEAYDVQQDDAllSUQgTUlDMkExDzANBgNVBAUMBjAwMDAxMTAeFw0xMjA4MjIwODA3MDFaFw0xNTA4MjIwODA3MDFaMC8xCzAJBgNVBAYTAkNOMQ8wDQYDVQQKDAYzMTAwMDAxDzANBgNVBAMMBm10ZXN0MDCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAvPEe6aOhaFMm8m5M9bmH2+9H6ms+h58JuQRpRdZWZ1Lhnjkrk1LrHivmgr+DUb4C7FMU24D8QxcFszh6tWFTzhqlTzW28bF0mz1lEeIxETL2pIT/KNB90hMcpRfStr9oBNkeDiwmLBU/GxBRC5hcH4FxjCN8glcL3dyaiJjPXIsCAwEAAaOCAT4wggE6MAwGA1UdEwQFMAMBAQAwHQYDVR0lBBYwFAYIKwYBBQUHAwIGCCsGAQUFBwMEMAsGA1UdDwQEAwIAwDARBglghkgBhvhCAQEEBAMCAIAwPgYIKwYBBQUHAQEEMjAwMC4GCCsGAQUFBzAChiJodHRwOi8vY2VydHMuZWlkLmNuL2VJRE1JQ1Jvb3QuY2VyMDMGA1UdHwQsMCowKKAmoCSGImh0dHA6Ly9jcmwuZWlkLmNuL01JQzJBMTAwMDAxMS5jcmwwNgYDVR0gBC8wLTArBggqgRyG71gCATAfMB0GCCsGAQUFBwIBFhFodHRwOi8vZWlkLmNuL2NwczAfBgNVHSMEGDAWgBSXinCXmismvEr8cgExW+zbQvI+rjAdBgNVHQ4EFgQU3w70+9+diOqcxCXSwOCixu8FwNAwDQYJKoZIhvcNAQEFBQADggEBAE6uVCNc2zIDl6OmdgwU4Os0mUUA1tezTc0oZUzznetRuyl7RwrX4PF3xqiXTTdrTcZfAhEgG2gljsySdzEslIApogObODrtCb8JLwKabIvX6UNrnNPRf/rxde8zjL4hQv0BSafkmt5ZJC7iNdWXf0XOC9gGAUwZJUwSEDW3jpVYU3oI5l6fxZ80dRAAKn79b6Ek2WyqbT6iBfctBP8SI/Y+o7vsvhHawiQ1sUPozn2W5NJsrVD6llXlunHt6N2DGcU9CTwzLu65wQRq7FvimidJ7wFSHQDHACCGLPsnqOMFW9u515E9Yunnpe3ziJD9tBXLWrym3CEQidjeHKN3rKw=";

    public static X509Cert generateCertificate(String certB64Str) {
        if (certB64Str == null) {
            return null;
        }

        X509Cert cert = new X509Cert();
        // getBytes uses the platform charset, but Base64 text is ASCII, so the bytes match in any
        // ASCII-compatible charset.
        byte[] bEnCert = certB64Str.getBytes();
        byte[] bCert = Base64.decodeBase64(bEnCert);
        // Each overload returns null only for null input; otherwise it returns whatever decode
        // filled in.
        cert.decode(bCert);
        return cert;
    }

    public static X509Cert generateCertificate(byte[] bEncoded) {
        if (bEncoded == null) {
            return null;
        }

        X509Cert cert = new X509Cert();
        cert.decode(bEncoded);
        return cert;
    }

    /**
     * Validity runs from now for validDays days: validDays * 24L * 3600 * 1000 ms.
     */
    public static X509Cert generateSelfSignedCert(KeyPair keyPair, String subjectAlialName, String issuerAlialName, int validDays) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // A fresh decode gives this call its own copy to edit.
        X509Cert cert = generateCertificate(B64_CERT);

        cert.getSubject().clearComponents();
        cert.getSubject().addRDNs(subjectAlialName);

        cert.getIssuer().clearComponents();
        cert.getIssuer().addRDNs(issuerAlialName);

        // All template extensions are dropped, so the result carries none.
        cert.getExtensions().clearComponents();
        // PublicKey.getEncoded gives the standard X.509 SubjectPublicKeyInfo encoding, which is
        // decoded into the certificate's key field.
        cert.getPublicKeyInfo().decode(keyPair.getPublic().getEncoded());

        // Example: 30 valid days add 30 * 24 * 3600 * 1000 = 2,592,000,000 ms, which is already
        // above the int maximum of 2,147,483,647.
        cert.getValidity().getNotBefore().setValue(new Date(System.currentTimeMillis()));
        // The L suffix makes the product a long, so larger day counts do not overflow an int.
        cert.getValidity().getNotAfter().setValue(new Date(System.currentTimeMillis() + validDays * 24L * 3600 * 1000));

        // The TBS part is encoded only after every field is set, so the signature covers them all;
        // any edit after this line would leave the signature stale.
        byte[] tbs = cert.getTbsCertificate().encode();
        // The private key must pair with the public key set above, or the certificate will not
        // verify against its own key; SHA1WithRSA also needs an RSA key.
        byte[] signature = RSAUtil.sign(keyPair.getPrivate(), tbs, "SHA1WithRSA");
        cert.getSignatureValue().setValue(signature);

        return cert;
    }

}
