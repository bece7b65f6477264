/*
 * Builds a PKCS#7 signedData message by hand and checks it two ways: Bouncy Castle's CMS classes
 * parse it, and the local ContentInfo decoder reads it back for verify. verify re-checks the
 * SHA256withRSA signature over the authenticated attributes and compares the signed digest with
 * the content. Other tests pass content to the device SDK helpers, which seal it in envelopes for
 * an SM2 or RSA key or sign and verify it. The last test feeds a Bouncy Castle v2 CRL to two CRL
 * decoders. Signer certificates come from X509CertTest.buildSelfSigned, so both test classes
 * depend on that builder.
 */
package security.pki.pkcs7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.CRLNumber;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.BigIntegers;
import org.junit.Test;

import app.security.asn1.Null;
import crypto.sm2.GmOids;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.util.PFXUtils;
import kl.certdevice.util.PKCS7Utils;
import koal.security.ec.KoalEcPrivateKey;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import kl.security.crl.CertificateRevocationList;
import kl.security.pkcs.attribute.Attribute;
import kl.security.pkcs.attribute.AttributeValue;
import kl.security.pkcs1.PkcsOids;
import kl.security.pkcs9.Pkcs9Oids;
import security.pki.x509.X509Cert;
import security.pki.x509.X509CertTest;

/**
 * A PKCS#7 signed message with signed attributes, built with the pkcs7 classes (as the device
 * SDK's createP7S does), decoded back and verified against the signer certificate it carries; an
 * envelope the device SDK's PFXUtils makes for an SM2 key, opened again with that key; a v2 CRL
 * such as a signed message's crls field carries, read with both CRL classes.
 */
public class SignedDataTest {

	/**
	 * Returns the DER of an outer ContentInfo whose embedded content is not detached. The signer
	 * is named by the certificate's issuer and serial so a verifier can match the carried
	 * certificate. The RSA signature covers only the two authenticated attributes, content type
	 * and the SHA-256 of content, never the content bytes directly.
	 */
	private static byte[] buildSignedMessage(X509Cert cert, KeyPair keyPair, byte[] content) throws Exception {
		ObjectIdentifier sha256 = new ObjectIdentifier("sha256");
		// This one OID object is copied into both the signer's digest algorithm and the SignedData
		// digest set, so the two always agree.
		sha256.setArcsFromString("2.16.840.1.101.3.4.2.1");

		SignerInfo signerInfo = new SignerInfo();
		signerInfo.getVersion().setValue(BigInteger.ONE);
		signerInfo.getIssuerAndSerialNumber().getIssuer().copy(cert.getIssuer());
		signerInfo.getIssuerAndSerialNumber().getSerialNumber().copy(cert.getSerialNumber());
		signerInfo.getDigestAlgorithm().getAlgorithm().copy(sha256);
		// Parameters are an explicit ASN.1 NULL, the usual encoding for both the SHA-256 and
		// rsaEncryption identifiers.
		signerInfo.getDigestAlgorithm().getParameters().setActual(new Null());
		signerInfo.getDigestEncryptionAlgorithm().getAlgorithm().copy(PkcsOids.rsaEncryption);
		signerInfo.getDigestEncryptionAlgorithm().getParameters().setActual(new Null());
		// Called before any Pkcs9Oids constant below is first read.
		Pkcs9Oids.ensureInitialized();
		Attribute contentType = new Attribute();
		contentType.getType().copy(Pkcs9Oids.contentType);
		ContentType data = new ContentType();
		data.copy(Pkcs7Oids.dataOid);
		AttributeValue contentTypeValue = new AttributeValue();
		contentTypeValue.setActual(data);
		contentType.getValues().addComponent(contentTypeValue);
		signerInfo.getAuthenticatedAttributes().addComponent(contentType);
		Attribute messageDigest = new Attribute();
		messageDigest.getType().copy(Pkcs9Oids.messageDigest);
		OctetString digest = new OctetString();
		// The attribute holds SHA-256 of the raw content, and verify recomputes it. This digest is
		// what binds the signature to the content.
		digest.setValue(MessageDigest.getInstance("SHA-256").digest(content));
		AttributeValue digestValue = new AttributeValue();
		digestValue.setActual(digest);
		messageDigest.getValues().addComponent(digestValue);
		signerInfo.getAuthenticatedAttributes().addComponent(messageDigest);
		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(keyPair.getPrivate());
		// The signed bytes come from encodeAuthenticatedAttributes, and verify feeds the output of
		// the same method, so signing and checking see identical input.
		signer.update(signerInfo.encodeAuthenticatedAttributes());
		signerInfo.getEncryptedDigest().setValue(signer.sign());

		SignedData signedData = new SignedData();
		signedData.getVersion().setValue(BigInteger.ONE);
		DigestAlgorithm digestAlgorithm = new DigestAlgorithm();
		digestAlgorithm.getAlgorithm().copy(sha256);
		digestAlgorithm.getParameters().setActual(new Null());
		signedData.getDigestAlgorithms().addDigestAlgorithm(digestAlgorithm);
		signedData.getContentInfo().getContentType().copy(Pkcs7Oids.dataOid);
		// The content is typed as an OCTET STRING first and then given the bytes. The test later
		// reads the same bytes back through getValue.
		signedData.getContentInfo().getContent().setActual(new OctetString());
		signedData.getContentInfo().getContent().setValue(content);
		CertificateChoice certChoice = new CertificateChoice();
		certChoice.getCertificateComponent().copy(cert);
		// select marks the certificate branch of the choice as the one in use, which is what
		// getSelectedCertificate returns after decoding.
		certChoice.select(certChoice.getCertificateComponent());
		signedData.getCertificates().addComponent(certChoice);
		signedData.getSignerInfos().addComponent(signerInfo);

		// The outer wrapper is tagged signedData, the form Bouncy Castle's ContentInfo.getInstance
		// parses in the test.
		ContentInfo signedPack = new ContentInfo();
		signedPack.getContentType().copy(Pkcs7Oids.signedDataOid);
		signedPack.getContent().setActual(signedData);
		return signedPack.encode();
	}

	/**
	 * Returns true only when the RSA signature over the decoded attributes checks against the
	 * first carried certificate's key and the signed messageDigest equals SHA-256 of content. Only
	 * certificate 0 and signer 0 are examined.
	 */
	private static boolean verify(byte[] p7, byte[] content) throws Exception {
		ContentInfo decoded = new ContentInfo();
		decoded.decode(p7);
		assertTrue(decoded.getContentType().equals(Pkcs7Oids.signedDataOid));
		SignedData signedData = (SignedData) decoded.getContent().getActual();
		PublicKey signerKey = signedData.getCertificates().getCertificateChoice(0).getSelectedCertificate().getPublicKey();
		SignerInfo signerInfo = signedData.getSignerInfo(0);
		byte[] signedDigest = null;
		// If several attributes are messageDigest, the last one read wins.
		for (int i = 0; i < signerInfo.getAuthenticatedAttributes().getComponentCount(); i++) {
			Attribute attribute = (Attribute) signerInfo.getAuthenticatedAttributes().getComponent(i);
			if (attribute.getType().equals(Pkcs9Oids.messageDigest)) {
				signedDigest = (byte[]) ((OctetString) attribute.getAttributeValue(0)).getValue();
			}
		}
		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(signerKey);
		verifier.update(signerInfo.encodeAuthenticatedAttributes());
		// The && short-circuits, so the digest is compared only after the signature passes. For
		// altered content the signature still verifies, because the attributes are unchanged, and
		// only the digest comparison returns false.
		return verifier.verify((byte[]) signerInfo.getEncryptedDigest().getValue())
				&& MessageDigest.isEqual(signedDigest, MessageDigest.getInstance("SHA-256").digest(content));
	}

	@Test
	public void signedMessageDecodesAndVerifiesAndATamperedOneIsRefused() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keyPair = generator.generateKeyPair();
		X509Cert cert = X509CertTest.buildSelfSigned(keyPair, "CN=Signer,O=Test Org,C=CN", BigInteger.TEN);
		byte[] content = "scan-and-sign payload".getBytes("UTF-8");

		byte[] p7 = buildSignedMessage(cert, keyPair, content);
		// Parsing with Bouncy Castle checks the encoding independently of the local decoder. It
		// expects one signer, one certificate and exactly the two attributes added by
		// buildSignedMessage.
		org.bouncycastle.asn1.cms.SignedData cms = org.bouncycastle.asn1.cms.SignedData.getInstance(
				org.bouncycastle.asn1.cms.ContentInfo.getInstance(p7).getContent());
		assertEquals(1, cms.getSignerInfos().size());
		assertEquals(1, cms.getCertificates().size());
		assertEquals(2, org.bouncycastle.asn1.cms.SignerInfo.getInstance(cms.getSignerInfos().getObjectAt(0)).getAuthenticatedAttributes().size());

		ContentInfo decoded = new ContentInfo();
		decoded.decode(p7);
		SignedData signedData = (SignedData) decoded.getContent().getActual();
		assertArrayEquals(content, (byte[]) signedData.getContentInfo().getContent().getValue());
		assertEquals("Signer", signedData.getCertificates().getCertificateChoice(0).getSelectedCertificate().getSubjectCommonName());
		assertEquals(BigInteger.TEN, signedData.getSignerInfo(0).getIssuerAndSerialNumber().getSerialNumber().getValue());
		assertTrue(verify(p7, content));
		// One extra character leaves the signature valid but changes the SHA-256, so verify must
		// return false.
		assertFalse(verify(p7, "scan-and-sign payload!".getBytes("UTF-8")));
	}

	@Test
	public void envelopeMadeForAnSm2KeyOpensWithThatKey() throws Exception {
		// The sm2p256v1 curve is supplied by the Bouncy Castle provider passed here.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
		generator.initialize(new ECGenParameterSpec("sm2p256v1"));
		KeyPair keyPair = generator.generateKeyPair();
		byte[] content = "PIN envelope".getBytes("UTF-8");
		byte[] envelope = PFXUtils.makeEnvelop("DES", content, keyPair.getPublic()).encode();
		// The private scalar S becomes a fixed 32-byte unsigned big-endian array. It is
		// left-padded with zeros when S is shorter and is then handed to the naked-bytes factory.
		PrivateKey key = KoalEcPrivateKey.createInstanceFromNakedBytes(GmOids.CN_GMJ_ALGO_SM2,
				BigIntegers.asUnsignedByteArray(32, ((ECPrivateKey) keyPair.getPrivate()).getS()));
		assertArrayEquals(content, PFXUtils.EnvelopedDecrypt(key, envelope));
	}

	@Test
	public void envelopeSignerNamesTheDigestAlgorithmItWasGiven() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		ASN1Sequence envelope = ASN1Sequence.getInstance(
				PFXUtils.makeEnvelop("DES", "PIN".getBytes("UTF-8"), generator.generateKeyPair().getPublic()).encode());
		// The last element of the envelope sequence is read as a SET of signer infos. In the first
		// entry, the field at index 2 is the digest algorithm identifier compared below.
		ASN1Sequence signer = ASN1Sequence.getInstance(
				ASN1Set.getInstance(envelope.getObjectAt(envelope.size() - 1)).getObjectAt(0));
		assertEquals("1.3.14.3.2.26", AlgorithmIdentifier.getInstance(signer.getObjectAt(2)).getAlgorithm().getId());
	}

	@Test
	public void deviceSdkP7VerifyAcceptsOnlyTheContentItSigned() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keyPair = generator.generateKeyPair();
		X509Cert cert = X509CertTest.buildSelfSigned(keyPair, "CN=Signer,O=Test Org,C=CN", BigInteger.TEN);
		byte[] content = "scan-and-sign payload".getBytes("UTF-8");
		// The same message goes to two SDK verifiers, and the second must also reject different
		// content.
		byte[] p7 = PKCS7Utils.p7Sign(cert, keyPair.getPrivate(), content);
		assertTrue(JDeviceEnroll.J_P7Verify(p7, content));
		assertTrue(PKCS7Utils.verify(p7, keyPair.getPublic(), content));
		assertFalse(PKCS7Utils.verify(p7, keyPair.getPublic(), "another payload".getBytes("UTF-8")));
	}

	@Test
	public void v2CrlWithExtensionsDecodes() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keyPair = generator.generateKeyPair();
		org.bouncycastle.x509.X509V2CRLGenerator crlGenerator = new org.bouncycastle.x509.X509V2CRLGenerator();
		crlGenerator.setIssuerDN(new X509Principal("CN=Test CA,C=CN"));
		Date now = new Date();
		crlGenerator.setThisUpdate(now);
		// Next update is one day later: 24 * 3600 * 1000L = 86,400,000 ms, with the final long
		// factor making the product a long.
		crlGenerator.setNextUpdate(new Date(now.getTime() + 24 * 3600 * 1000L));
		crlGenerator.setSignatureAlgorithm("SHA256withRSA");
		crlGenerator.addCRLEntry(BigInteger.TEN, now, CRLReason.keyCompromise);
		crlGenerator.addExtension(Extension.cRLNumber, false, new CRLNumber(BigInteger.ONE));
		java.security.cert.X509CRL jdk = crlGenerator.generate(keyPair.getPrivate());

		CertificateRevocationList crl = new CertificateRevocationList();
		crl.decode(jdk.getEncoded());
		// Matching signature bits and a byte-identical re-encoding show that neither the revoked
		// entry nor the CRL number extension was lost or reordered.
		assertArrayEquals(jdk.getSignature(), (byte[]) crl.getSignature().getValue());
		assertArrayEquals(jdk.getEncoded(), crl.encode());
		// The second CRL class passes as long as it decodes without throwing.
		new com.zentafen.security.standards.crl.CertificateRevocationList().decode(jdk.getEncoded());
	}
}
