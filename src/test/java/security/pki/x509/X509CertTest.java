/*
 * Builds certificates with the PKI classes and checks them against the JDK. buildSelfSigned fills
 * a TbsCertificate, signs its DER with SHA256withRSA and attaches the signature. The JDK's
 * CertificateFactory then parses and verifies the result before X509Certificate decodes the same
 * bytes again. SignedDataTest reuses buildSelfSigned for its signer certificates. The remaining
 * tests round-trip a GeneralizedTime and a policy entry holding only its OID, comparing them with
 * Bouncy Castle encodings.
 */
package security.pki.x509;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.junit.Test;

import app.security.asn1.Asn1GeneralizedTime;
import app.security.asn1.Null;
import kl.security.pkcs1.PkcsOids;

/**
 * An X.509 certificate built with the PKI classes, read by the JDK, and parsed back; a
 * certificate policy entry with only its OID decoded and encoded again.
 */
public class X509CertTest {

	/** Builds a self-signed SHA256withRSA certificate the way the enrolment code fills one in. */
	public static X509Cert buildSelfSigned(KeyPair keyPair, String dn, BigInteger serial) throws Exception {
		X509Cert cert = new X509Cert("certificate");
		TbsCertificate tbs = cert.getTbsCertificate();
		tbs.getVersion().setValue(Version.VERSION_3);
		tbs.getSerialNumber().setValue(serial);
		// The same AlgorithmIdentifier is copied to the outer signatureAlgorithm further down, so
		// the inner and outer algorithms match as X.509 requires.
		tbs.getSignature().getAlgorithm().copy(PkcsOids.sha256WithRsaEncryption);
		tbs.getSignature().getParameters().setActual(new Null());
		tbs.getIssuer().addRDNs(dn);
		tbs.getSubject().addRDNs(dn);
		// Truncates to whole seconds so the Dates set here equal what decoding returns. For
		// example, 1,234,567 ms becomes 1,234,000 ms. Validity is seven days: 7 * 24 * 3600 *
		// 1000L = 604,800,000 ms.
		long now = System.currentTimeMillis() / 1000 * 1000;
		tbs.getValidity().getNotBefore().setValue(new Date(now));
		tbs.getValidity().getNotAfter().setValue(new Date(now + 7 * 24 * 3600 * 1000L));
		tbs.getSubjectPublicKeyInfo().setPublicKey(keyPair.getPublic());

		BasicConstraints basicConstraints = new BasicConstraints();
		// With cA TRUE and no path length, the JDK's getBasicConstraints returns
		// Integer.MAX_VALUE, which the test asserts.
		basicConstraints.getCa().setValue(Boolean.TRUE);
		Extension extension = new Extension();
		extension.getExtensionId().copy(ObjectIdentifiers.ceBasicConstraints);
		extension.getCritical().setValue(Boolean.TRUE);
		extension.setExtensionValue(basicConstraints.encode());
		tbs.getExtensions().addComponent(extension);

		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(keyPair.getPrivate());
		// The signature covers tbs.encode(), so every TBS field and extension must be set before
		// this point. Changing any of them afterwards would make the signature fail.
		signer.update(tbs.encode());
		cert.getSignatureAlgorithm().copy(tbs.getSignature());
		cert.getSignatureValue().setValue(signer.sign());
		return cert;
	}

	@Test
	public void builtCertificateIsReadByTheJdkAndParsesBack() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keyPair = generator.generateKeyPair();
		byte[] der = buildSelfSigned(keyPair, "CN=Zhang San,O=Test Org,C=CN", BigInteger.valueOf(20261212L)).encode();

		java.security.cert.X509Certificate jdk = (java.security.cert.X509Certificate)
				CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
		// verify throws if the signature does not match the key, which fails the test.
		jdk.verify(keyPair.getPublic());
		assertEquals(BigInteger.valueOf(20261212L), jdk.getSerialNumber());
		assertTrue(jdk.getSubjectX500Principal().getName().contains("CN=Zhang San"));
		assertEquals(Integer.MAX_VALUE, jdk.getBasicConstraints());

		X509Certificate parsed = new X509Certificate();
		parsed.decode(der);
		assertEquals("Zhang San", parsed.getSubjectCommonName());
		assertEquals("Test Org", parsed.getIssuer().getRDNValue("O"));
		assertEquals(BigInteger.valueOf(20261212L), parsed.getSerialNumber().getValue());
		assertEquals(jdk.getNotAfter(), parsed.getNotAfter());
		assertArrayEquals(keyPair.getPublic().getEncoded(), parsed.getPublicKey().getEncoded());
		// Both the stored encoding and a fresh encode must equal the input byte for byte.
		assertArrayEquals(der, parsed.getEncoded());
		assertArrayEquals(der, parsed.encode());

		BasicConstraints decoded = new BasicConstraints();
		decoded.decode((byte[]) parsed.getExtension(ObjectIdentifiers.ceBasicConstraints).getValue());
		assertEquals(Boolean.TRUE, decoded.getCa().getValue());
		// getExtension yields null for an extension the certificate does not carry.
		assertNull(parsed.getExtension(ObjectIdentifiers.ceSubjectKeyIdentifier));
	}

	@Test
	public void certificateDecodedTwiceFromTheSameBytesIsEqual() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		byte[] der = buildSelfSigned(generator.generateKeyPair(), "CN=Zhang San,C=CN", BigInteger.ONE).encode();
		X509Certificate first = new X509Certificate();
		first.decode(der);
		X509Certificate second = new X509Certificate();
		second.decode(der);
		// Two independent decodes of the same bytes must compare equal through equals, not only by
		// reference.
		assertTrue(first.equals(second));
	}

	@Test
	public void timeBaseTypeEncodesAndDecodesItsValue() {
		Date date = new Date(1767323045000L);
		Asn1GeneralizedTime time = new Asn1GeneralizedTime();
		time.setValue(date);
		byte[] der = time.encode();
		// Skips the two-byte tag and length header so that only the time text is compared.
		assertEquals("20260102030405Z", new String(der, 2, der.length - 2));
		Asn1GeneralizedTime decoded = new Asn1GeneralizedTime();
		decoded.decode(der);
		assertEquals(date, decoded.getValue());
	}

	@Test
	public void timeBaseTypeReadsAndWritesAGeneralizedTime() throws Exception {
		byte[] der = new org.bouncycastle.asn1.DERGeneralizedTime("20260102030405Z").getEncoded();
		Asn1GeneralizedTime time = new Asn1GeneralizedTime();
		time.decode(der);
		assertEquals(new Date(1767323045000L), time.getValue());
		// Re-encoding must reproduce Bouncy Castle's DER exactly.
		assertArrayEquals(der, time.encode());
	}

	@Test
	public void policyWithOnlyItsOidDecodesAndReencodes() throws Exception {
		byte[] der = new org.bouncycastle.asn1.x509.PolicyInformation(
				new ASN1ObjectIdentifier("2.5.29.32.0")).getEncoded();
		PolicyInformation policy = new PolicyInformation();
		policy.decode(der);
		// A policy with only its identifier decodes to an empty qualifier list. Re-encoding must
		// not add a qualifiers field, or the bytes would differ.
		assertEquals(0, policy.getPolicyQualifiers().getComponentCount());
		assertArrayEquals(der, policy.encode());
	}
}
