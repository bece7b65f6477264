/*
 * Converts certificates between Base64 DER, PEM text and PFX. Single certificates get the
 * CERTIFICATE head and tail around their Base64 encoding. PKCS7 data is re-wrapped into
 * 64-character lines between PKCS7 markers, and PemToBase64 strips those markers off again.
 */
package kl.certdevice.util;

import org.apache.commons.codec.binary.Base64;
import kl.security.pkcs12.Pfx;
import security.pki.x509.X509Cert;
import security.pki.x509.X509Certificate;
import app.security.util2.Base64Encoder;

/**
 * 证书格式转换（Base64、Pem、Pfx）
 */
public class CertFormat {

    public static final String PEM_HEAD = "-----BEGIN CERTIFICATE-----\n";
    public static final String PEM_TAIL = "\n-----END CERTIFICATE-----";

    private static final String PEM_PKCS7_HEAD = "-----BEGIN PKCS7-----\n";
    private static final String PEM_PKCS7_TAIL = "\n-----END PKCS7-----";

    /**
     * base64字符串转Pem，多个证书以"|"分隔
     * @param certBase64s
     * @return
     */
    public static String Base64ToPem(String[] certBase64s) {

        // Each certificate's PEM block is appended with a trailing "|", and the last one is cut
        // off at return, so two inputs give "PEM1|PEM2". An empty array leaves str empty, and
        // substring(0, -1) then throws.
        String str = "";
        for (String strC : certBase64s) {
            X509Certificate cert = new X509Certificate();
            cert.decode(Base64.decodeBase64(strC.getBytes()));
            str += CertToPem(cert) + "|";
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * 证书转Pem
     * @param cert 证书
     */
    public static String CertToPem(X509Cert cert) {
        return CertFormat.PEM_HEAD + new String(Base64Encoder.encode(cert.getEncoded())) + CertFormat.PEM_TAIL;
    }

    /**
     * 将PKCS7的Base64数据按64字符换行，并加上Pem头尾
     */
    public static String P7PemFormat(byte[] p7b) {
        StringBuilder sbPem = new StringBuilder();
        // Existing newlines are removed first so the data can be re-wrapped. The bytes are read
        // with the platform default charset.
        String base64 = new String(p7b).replace("\n", "");
        int iStart = 0;
        int iEnd = 64;
        // The strict < leaves the final chunk for the append after the loop: a 130-character
        // string gives lines of 64, 64 and then 2.
        while (iEnd < base64.length()) {
            sbPem.append(base64.substring(iStart, iEnd));
            sbPem.append("\n");
            iStart = iEnd;
            iEnd += 64;
        }
        sbPem.append(base64.substring(iStart, base64.length()));

        return PEM_PKCS7_HEAD + sbPem.toString() + PEM_PKCS7_TAIL;
    }

    /**
     * PKCS7 pem转Base64
     */
    public static byte[] PemToBase64(byte[] pem) {
        // Removes only the exact PKCS7 head and tail strings, including their newlines, and then
        // any remaining line breaks. CERTIFICATE markers are left untouched.
        return new String(pem).replace(PEM_PKCS7_HEAD, "").replace(PEM_PKCS7_TAIL, "").replace("\n", "").getBytes();
    }

    /**
     * Pfx证书转Pem
     */
    public static String PfxToPem(Pfx pfx, String password) throws Exception
    {
        return CertToPem(PKCS7Utils.getCertificate(pfx, password.toCharArray()));
    }
}
