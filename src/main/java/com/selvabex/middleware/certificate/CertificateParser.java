/*
 * Decodes a Base64 DER X.509 certificate with Bouncy Castle and copies its identity, validity and
 * extension data into a CertificateInfo. readCertificateInfo drives the work. It makes sure the BC
 * provider is registered and calls parseCertificate to get the X509Certificate. It then reads the
 * standard fields and unwraps the key identifier extensions. Next it collects several custom
 * extensions, identified by fixed OIDs, into a JSON map. Finally it splits the subject DN into
 * named parts and rebuilds a comma-joined summary with appendField.
 */
package com.selvabex.middleware.certificate;

import app.common.util.GsonUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

public class CertificateParser {
    static {
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Base64-decodes the text and parses the bytes with Bouncy Castle's CertificateFactory
     * directly, not through CertificateFactory.getInstance. A CertificateException from malformed
     * bytes is rethrown as IOException, so callers handle a single checked exception type.
     */
    public static X509Certificate parseCertificate(String certStringInBase64) throws IOException {
        byte[] certBytes = Base64.decode(certStringInBase64);
        ByteArrayInputStream bais = new ByteArrayInputStream(certBytes);
        CertificateFactory cf = new CertificateFactory();
        X509Certificate cert;
        try {
            cert = (X509Certificate)cf.engineGenerateCertificate(bais);
        } catch (java.security.cert.CertificateException e) {
            throw new IOException(e);
        }
        return cert;
    }

    /**
     * Appends "shortName=value," only when value is non-empty, so missing subject parts leave no
     * empty "X=" entries. The trailing comma is removed by the caller.
     */
    private static void appendField(StringBuilder builder, String shortName, String value) {
        if (!isNullOrEmpty(value)) {
            builder.append(shortName).append("=").append(value).append(",");
        }
    }

    public static CertificateInfo readCertificateInfo(String certificateInBase64String) throws IOException {
        CertificateInfo cert = new CertificateInfo();

        // Security.getProvider returns null when nothing is registered under the name BC, which
        // covers the case where addProvider failed in the static block.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }

        X509Certificate certificate = parseCertificate(certificateInBase64String);

        PublicKey publicKey = certificate.getPublicKey();

        //序列号
        StringBuilder string = new StringBuilder();
        Formatter sfmt = new Formatter(string, Locale.FRANCE);
        // BigInteger.toString(16) gives lowercase hex without leading zeros. An odd length is
        // padded so the text reads as whole bytes: for example, serial 419 gives "1a3", which is
        // stored as "01a3".
        String serialNumber = certificate.getSerialNumber().toString(16);
        if (serialNumber.length() % 2 != 0) {
            serialNumber = "0" + serialNumber;
        }
        sfmt.close();
        string.toString();
        cert.setSerialNumber(serialNumber);

        //颁发者信息
        cert.setIssuer(certificate.getIssuerDN() + "");
        cert.setPublicKey(publicKey.getEncoded());
        String subject = certificate.getSubjectDN().getName();
        cert.setSubject(subject);
        // SimpleDateFormat uses the JVM's default time zone, so a validity boundary near midnight
        // can format as a different day on devices in other zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        cert.setNotBefore(sdf.format(certificate.getNotBefore()));
        cert.setNotAfter(sdf.format(certificate.getNotAfter()));

        cert.setSignatureAlgorithm(certificate.getSigAlgName());
        cert.setVersion(certificate.getVersion());

        //CERT EXTENSIONS
        byte[] skiBytes = certificate.getExtensionValue(org.bouncycastle.asn1.x509.Extension.subjectKeyIdentifier.getId());

        // getExtensionValue returns null when the extension is absent; otherwise it returns the
        // value still wrapped in a DER OCTET STRING. That wrapper is unwrapped first, then the
        // inner octets are parsed as a SubjectKeyIdentifier and stored as lowercase hex.
        if (skiBytes != null) {
            ASN1OctetString oct = ASN1OctetString.getInstance(skiBytes);

            SubjectKeyIdentifier ski = SubjectKeyIdentifier.getInstance(new ASN1InputStream(new ByteArrayInputStream(oct.getOctets())).readObject());

            cert.setSubjectKeyIdentifier(Hex.toHexString(ski.getKeyIdentifier()));
        }

        byte[] akiBytes = certificate.getExtensionValue(org.bouncycastle.asn1.x509.Extension.authorityKeyIdentifier.getId());
        if (akiBytes != null) {
            ASN1OctetString oct = ASN1OctetString.getInstance(akiBytes);

            AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.getInstance(new ASN1InputStream(new ByteArrayInputStream(oct.getOctets())).readObject());

            // The key identifier inside AuthorityKeyIdentifier is optional. When it is absent,
            // getKeyIdentifier returns null, and the field is set to null instead of that null
            // being passed to Hex.
            cert.setAuthorityKeyIdentifier(aki.getKeyIdentifier() == null ? null : Hex.toHexString(aki.getKeyIdentifier()));
        }

        if (certificate.getExtensionValue("1.3.6.1.4.1.32473.1.1") != null) {
            // The bytes are turned into a String with the platform default charset and stored
            // whole, leading wrapper bytes included.
            String str = new String(certificate.getExtensionValue("1.3.6.1.4.1.32473.1.1"));
            cert.setExtensionValue(str);
        }

        String policy = null;
        if (certificate.getExtensionValue("1.3.6.1.4.1.32473.1.6") != null) {
            policy = new String(certificate.getExtensionValue("1.3.6.1.4.1.32473.1.6"));
        }

        // The first four characters of the decoded text are dropped. A non-empty value shorter
        // than four characters makes substring throw StringIndexOutOfBoundsException, which aborts
        // the whole read.
        if (!isNullOrEmpty(policy)) {
            policy = policy.substring(4);
            cert.setPolicy(policy);
        }

        /*Extensions*/
        Map<String, String> ext = new HashMap<>();

        // Each extension that is present becomes one map entry under a fixed key, with a
        // fixed-length prefix cut off: six characters for this one, four for the others.
        // Extensions that are absent add no key. As above, a value shorter than its cut makes
        // substring throw.
        byte[] firstExtension = certificate.getExtensionValue("1.3.6.1.4.1.32473.1.1");

        if (firstExtension != null) {
            String firstExtensionString = new String(firstExtension);
            ext.put("extensionValue", firstExtensionString.substring(6));
        }

        byte[] secondExtension = certificate.getExtensionValue("1.3.6.1.4.1.32473.1.2");

        if (secondExtension != null) {
            String secondExtensionString = new String(secondExtension);
            ext.put("primaryAttribute", secondExtensionString.substring(4));
        }

        byte[] thirdExtension = certificate.getExtensionValue("1.3.6.1.4.1.32473.1.3");
        if (thirdExtension != null) {
            String thirdExtensionString = new String(thirdExtension);
            ext.put("secondaryAttribute", thirdExtensionString.substring(4));
        }

        byte[] fourthExtension = certificate.getExtensionValue("1.3.6.1.4.1.32473.1.4");
        if (fourthExtension != null) {
            String fourthExtensionString = new String(fourthExtension);
            ext.put("trustworthyHomePage", fourthExtensionString.substring(4));
        }

        byte[] fifthExtension = certificate.getExtensionValue("1.3.6.1.4.1.32473.1.5");
        if (fifthExtension != null) {
            String fifthExtensionString = new String(fifthExtension);
            ext.put("websiteLogo", fifthExtensionString.substring(4));
        }

        // The map is a HashMap, so the JSON output has no guaranteed key order.
        cert.setExtensions(GsonUtil.toJson(ext));

        // Splits on commas that are not preceded by a backslash, so escaped commas stay inside a
        // value. For example, "CN=Foo\, Inc,O=Bar" yields "CN=Foo\, Inc" and "O=Bar", and the
        // first value becomes "Foo, Inc" after unescaping.
        String[] items = subject.split("(?<!\\\\),");
        String[] names = new String[items.length];
        String[] values = new String[items.length];
        int separator;
        String key;
        String val;
        for (String item : items) {
            // Every item must contain "=". Otherwise indexOf returns -1 and substring(0, -1)
            // throws. Keys are matched case-insensitively, and a later item with the same key
            // overwrites the earlier value.
            separator = item.indexOf("=");
            key = item.substring(0, separator);
            val = item.substring(separator + 1, item.length()).replace("\\,", ",");
            if ("CN".equalsIgnoreCase(key)) {
                cert.setCommonName(val);
            } else if ("E".equalsIgnoreCase(key)) {
                cert.setEmailAddress(val);
            } else if ("L".equalsIgnoreCase(key)) {
                cert.setLocality(val);
            } else if ("ST".equalsIgnoreCase(key)) {
                cert.setState(val);
            } else if ("C".equalsIgnoreCase(key)) {
                cert.setCountry(val);
            } else if ("O".equalsIgnoreCase(key)) {
                cert.setOrganization(val);
            } else if ("OU".equalsIgnoreCase(key)) {
                cert.setOrganizationalUnit(val);
            } else {
                names[0] = key;
                values[0] = val;
            }
        }
        // The summary is rebuilt in the fixed order CN, E, L, ST, C, O, OU, whatever order the
        // parts had in the subject.
        StringBuilder summary = new StringBuilder();
        appendField(summary, "CN", cert.getCommonName());
        appendField(summary, "E", cert.getEmailAddress());
        appendField(summary, "L", cert.getLocality());
        appendField(summary, "ST", cert.getState());
        appendField(summary, "C", cert.getCountry());
        appendField(summary, "O", cert.getOrganization());
        appendField(summary, "OU", cert.getOrganizationalUnit());
        // Drops the trailing comma: "CN=Alice,C=CN," becomes "CN=Alice,C=CN". With no fields set,
        // lastIndexOf returns -1, which is clamped to 0, so the summary is an empty string.
        cert.setSummary(summary.substring(0, Math.max(0, summary.lastIndexOf(","))));

        cert.setAttributeNames(names);
        cert.setAttributeValues(values);

        return cert;
    }

    private static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

}
