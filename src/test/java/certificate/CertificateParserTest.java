/*
 * Builds self-signed certificates with BouncyCastle and feeds their base64 DER to this package's
 * CertificateParser and to the middleware's parser. The main test runs once for an SM2 key signed
 * with SM3withSM2 and once for RSA with SHA256withRSA, checking subject fields and values read
 * from the custom extensions. The others cover a certificate without extensions, an escaped comma,
 * a subject with none of the shown attributes, an authority key identifier without a key id, and
 * the signature at the end of the text form.
 */
package certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

/**
 * Both certificate parsers (this package's and the middleware's) on an SM2 and an RSA certificate
 * carrying the standard extensions and the CA's own ones (the stand-in CA's arc
 * 1.3.6.1.4.1.32473.1), and on one with no extensions.
 */
public class CertificateParserTest {

    /**
     * The attribute order here is kept by the middleware summary but reordered in the text form of
     * CertificateInfo.
     */
    private static final String SUBJECT = "CN=张三,E=zs@example.cn,L=海淀,ST=北京,C=CN,O=测试单位,OU=测试部";

    @Test
    public void sm2AndRsaCertificatesShowSubjectFieldsAndTheCasExtensions() throws Exception {
        // Each pair is a key algorithm and its matching signature algorithm; both certificates
        // must parse to the same fields.
        for (String[] alg : new String[][]{{"EC", "SM3withSM2"}, {"RSA", "SHA256withRSA"}}) {
            String cert = certificate(alg[0], alg[1], SUBJECT, true);

            CertificateInfo info = CertificateParser.parseCertificate(cert);
            assertEquals("张三", info.getCommonName());
            assertEquals("北京", info.getProvince());
            assertEquals("海淀", info.getLocality());
            assertEquals("zs@example.cn", info.getEmailAddress());
            // The primary attribute matches the value that custom extensions 1 and 2 both carry,
            // and the secondary matches extension 3.
            assertEquals("110101199001011234", info.getPrimaryAttribute());
            assertEquals("T-1", info.getSecondaryAttribute());
            // The first line of the text form, after its label, lists the subject in the parser's
            // own order: CN, E, ST, C, L, OU, O.
            assertEquals("CN=张三,E=zs@example.cn,ST=北京,C=CN,L=海淀,OU=测试部,O=测试单位",
                    info.toString().split("\n")[0].substring("证书主题项：".length()));

            com.selvabex.middleware.certificate.CertificateInfo summary =
                    com.selvabex.middleware.certificate.CertificateParser.readCertificateInfo(cert);
            assertEquals("CN=张三,E=zs@example.cn,L=海淀,ST=北京,C=CN,O=测试单位,OU=测试部", summary.getSummary());
            assertEquals("测试部", summary.getOrganizationalUnit());
            // The policy matches the value of custom extension 6, not the OID in
            // certificatePolicies.
            assertEquals("0123456789012345", summary.getPolicy());
        }
    }

    @Test
    public void certificateWithoutExtensionsStillShowsItsSubject() throws Exception {
        String cert = certificate("RSA", "SHA256withRSA", "CN=李四,O=测试单位", false);
        CertificateInfo info = CertificateParser.parseCertificate(cert);
        assertEquals("李四", info.getCommonName());
        // Without extensions, the attributes read from them are null rather than empty.
        assertNull(info.getPrimaryAttribute());
        com.selvabex.middleware.certificate.CertificateInfo summary =
                com.selvabex.middleware.certificate.CertificateParser.readCertificateInfo(cert);
        assertEquals("CN=李四,O=测试单位", summary.getSummary());
        assertNull(summary.getPolicy());
    }

    @Test
    public void subjectValueWithACommaIsShownWhole() throws Exception {
        // The escaped comma keeps O as one value, so neither parser may split the subject at every
        // comma.
        String cert = certificate("RSA", "SHA256withRSA", "CN=李四,O=Example\\, Inc.", false);
        assertEquals("Example, Inc.", CertificateParser.parseCertificate(cert).getOrganization());
        assertEquals("Example, Inc.",
                com.selvabex.middleware.certificate.CertificateParser.readCertificateInfo(cert).getOrganization());
    }

    @Test
    public void subjectWithNoneOfTheShownAttributesHasAnEmptySubjectInfo() throws Exception {
        // UID is none of the shown attributes, so the subject line is empty and the summary is an
        // empty string.
        String cert = certificate("RSA", "SHA256withRSA", "UID=lisi", false);
        assertTrue(CertificateParser.parseCertificate(cert).toString().startsWith("证书主题项：\n"));
        assertEquals("", com.selvabex.middleware.certificate.CertificateParser.readCertificateInfo(cert).getSummary());
    }

    @Test
    public void authorityKeyIdentifierWithOnlyIssuerAndSerialIsRead() throws Exception {
        // Carries an issuer and a serial but no key identifier; parsing must still succeed.
        AuthorityKeyIdentifier aki = new AuthorityKeyIdentifier(
                new GeneralNames(new GeneralName(new X500Name("CN=CA"))), BigInteger.ONE);
        String cert = certificate("RSA", "SHA256withRSA", "CN=李四", false,
                new Extensions(new Extension(Extension.authorityKeyIdentifier, false, aki.getEncoded())));
        assertEquals("李四", CertificateParser.parseCertificate(cert).getCommonName());
        assertEquals("李四", com.selvabex.middleware.certificate.CertificateParser.readCertificateInfo(cert).getCommonName());
    }

    @Test
    public void signatureValueIsTheCertificatesSignature() throws Exception {
        String cert = certificate("EC", "SM3withSM2", SUBJECT, true);
        // Parsed separately with BouncyCastle to get the raw signature bytes for comparison.
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509", new BouncyCastleProvider())
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(cert)));

        // The text form ends with the base64 of the signature value.
        String shown = CertificateParser.parseCertificate(cert).toString();
        assertTrue(shown.endsWith(Base64.getEncoder().encodeToString(x509.getSignature())));
    }

    /** A self-signed certificate, base64 DER; with the extensions a CA of this app gives. */
    private static String certificate(String keyAlg, String sigAlg, String subject, boolean extensions) throws Exception {
        // Delegates with no extra extensions.
        return certificate(keyAlg, sigAlg, subject, extensions, null);
    }

    /** As above; a certificate without the CA's extensions carries the given ones, if any. */
    private static String certificate(String keyAlg, String sigAlg, String subject, boolean extensions, Extensions given) throws Exception {
        // Both generators come from the BouncyCastle provider, which supplies the sm2p256v1 curve
        // and SM3withSM2.
        KeyPairGenerator g = KeyPairGenerator.getInstance(keyAlg, new BouncyCastleProvider());
        if ("EC".equals(keyAlg)) {
            g.initialize(new ECGenParameterSpec("sm2p256v1"));
        } else {
            g.initialize(1024);
        }
        KeyPair key = g.generateKeyPair();
        // The algorithm identifier is written twice, in the TBS part and in the outer certificate;
        // the RSA one carries an explicit NULL parameter and the SM2 one none.
        AlgorithmIdentifier sig = "EC".equals(keyAlg) ? new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3)
                : new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        // A fixed serial, 0x1234 (4660), for every certificate.
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(0x1234)));
        tbs.setSignature(sig);
        // Issuer equals subject, making the certificate self-signed under the same key.
        tbs.setIssuer(new X500Name(subject));
        tbs.setSubject(new X500Name(subject));
        tbs.setStartDate(new Time(new Date()));
        // Valid from now for 86,400,000 ms, which is 24 hours.
        tbs.setEndDate(new Time(new Date(System.currentTimeMillis() + 86_400_000L)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.getPublic().getEncoded()));
        if (extensions) {
            // Custom extensions 1 to 6 sit under one arc. Extension 1 wraps its string in a
            // SEQUENCE, 2 to 6 are bare UTF8Strings, and all are non-critical. A subject
            // alternative name and certificatePolicies are added alongside.
            String arc = "1.3.6.1.4.1.32473.1.";
            ExtensionsGenerator ext = new ExtensionsGenerator();
            ext.addExtension(new ASN1ObjectIdentifier(arc + "1"), false, new DERSequence(new DERUTF8String("110101199001011234")));
            ext.addExtension(new ASN1ObjectIdentifier(arc + "2"), false, new DERUTF8String("110101199001011234"));
            ext.addExtension(new ASN1ObjectIdentifier(arc + "3"), false, new DERUTF8String("T-1"));
            ext.addExtension(new ASN1ObjectIdentifier(arc + "4"), false, new DERUTF8String("http://127.0.0.1/"));
            ext.addExtension(new ASN1ObjectIdentifier(arc + "5"), false, new DERUTF8String("http://127.0.0.1/logo.png"));
            ext.addExtension(new ASN1ObjectIdentifier(arc + "6"), false, new DERUTF8String("0123456789012345"));
            ext.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.rfc822Name, "zs@example.cn")));
            ext.addExtension(Extension.certificatePolicies, false, new CertificatePolicies(new PolicyInformation(new ASN1ObjectIdentifier("1.3.6.1.4.1.32473.2.1"))));
            tbs.setExtensions(ext.generate());
        } else if (given != null) {
            // The given extensions are used only when the custom set is off.
            tbs.setExtensions(given);
        }
        TBSCertificate body = tbs.generateTBSCertificate();
        // Signs the DER of the TBS part with the new private key.
        Signature s = Signature.getInstance(sigAlg, new BouncyCastleProvider());
        s.initSign(key.getPrivate());
        s.update(body.getEncoded("DER"));
        // A certificate is the SEQUENCE of TBS part, signature algorithm and signature bit string,
        // which is then DER-encoded and base64-encoded.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(body);
        v.add(sig);
        v.add(new DERBitString(s.sign()));
        return Base64.getEncoder().encodeToString(new DERSequence(v).getEncoded("DER"));
    }
}
