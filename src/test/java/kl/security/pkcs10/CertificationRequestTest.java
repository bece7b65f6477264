/*
 * Builds a PKCS#10 request with the project's classes: a subject, an RSA public key and one
 * extensionRequest attribute carrying one extension with a UTF8String value. It signs the DER of
 * the CertificationRequestInfo with SHA256withRSA and encodes the whole request. BouncyCastle's
 * parser then checks the signature, subject, attribute type and extension value. Finally the
 * project's own class decodes the same bytes.
 */
package kl.security.pkcs10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extensions;
import org.junit.Test;

import app.security.asn1.Null;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Utf8String;
import kl.security.pkcs1.PkcsOids;
import kl.security.pkcs9.Attribute;
import kl.security.pkcs9.AttributeOid;
import kl.security.pkcs9.CertOrEncCertSet;
import kl.security.pkcs9.Pkcs9Oids;
import security.pki.x509.Extension;

/**
 * A PKCS#10 request with an extension request, built the way the enrolment code builds one,
 * read by an independent ASN.1 parser and decoded back.
 */
public class CertificationRequestTest {

	@Test
	public void requestWithExtensionRequestIsWellFormedAndDecodesBack() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keyPair = generator.generateKeyPair();

		CertificationRequest request = new CertificationRequest();
		request.getSubject().addRDNs("CN=Wang Wu,O=Test Org,C=CN");
		request.getSubjectPublicKeyInfo().setPublicKey(keyPair.getPublic());
		// Called before Pkcs9Oids.extensionRequest is read, so the constant copied into the
		// attribute type is set up.
		Pkcs9Oids.ensureInitialized();
		Attribute attribute = new Attribute("extensionRequest");
		// The type is filled in place with copy, not replaced, so the attribute keeps its own
		// ObjectIdentifier instance.
		attribute.getType().copy(Pkcs9Oids.extensionRequest);
		CertOrEncCertSet set = new CertOrEncCertSet("set");
		Extension extension = new Extension("newCid");
		ObjectIdentifier cidOid = new ObjectIdentifier();
		cidOid.setArcsFromString("2.16.156.1.11000.10.51");
		extension.getExtensionId().copy(cidOid);
		Utf8String cid = new Utf8String();
		cid.setValue("device-001");
		// The extension value is the whole UTF8String encoding (tag, length, bytes), which is why
		// the check below parses it with getParsedValue before reading the string.
		extension.setExtensionValue(cid.encode());
		((AttributeOid) set.getComponent(0)).addComponent(extension);
		attribute.getValue().setActual(set);
		request.getAttributes().addComponent(attribute);
		// sha256WithRsaEncryption with NULL parameters, matching the SHA256withRSA signer used
		// just below.
		request.getSignatureAlgorithm().getAlgorithm().copy(PkcsOids.sha256WithRsaEncryption);
		request.getSignatureAlgorithm().getParameters().setActual(new Null());
		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(keyPair.getPrivate());
		// Only the info's encoding is signed, and the signature is set before request.encode(), so
		// the DER taken next carries it.
		signer.update(request.getCertificationRequestInfo().encode());
		request.getSignature().setValue(signer.sign());
		byte[] der = request.encode();

		// BouncyCastle reads the bytes the project wrote, so the structure is checked by code that
		// did not write it.
		org.bouncycastle.asn1.pkcs.CertificationRequest parsed = org.bouncycastle.asn1.pkcs.CertificationRequest.getInstance(der);
		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(keyPair.getPublic());
		// The check signs over BouncyCastle's re-encoding of the info, so it passes only if that
		// equals the bytes the project signed.
		verifier.update(parsed.getCertificationRequestInfo().getEncoded());
		assertTrue(verifier.verify(parsed.getSignature().getOctets()));
		assertEquals(new X500Name("C=CN,O=Test Org,CN=Wang Wu"), parsed.getCertificationRequestInfo().getSubject());
		org.bouncycastle.asn1.pkcs.Attribute requested = org.bouncycastle.asn1.pkcs.Attribute.getInstance(
				parsed.getCertificationRequestInfo().getAttributes().getObjectAt(0));
		assertEquals(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, requested.getAttrType());
		// The attribute's first value is read as the Extensions sequence, and the extension is
		// then looked up by its OID.
		ASN1Encodable extensions = requested.getAttrValues().getObjectAt(0);
		assertEquals("device-001", org.bouncycastle.asn1.DERUTF8String.getInstance(Extensions.getInstance(extensions)
				.getExtension(new ASN1ObjectIdentifier("2.16.156.1.11000.10.51")).getParsedValue()).getString());

		// A fresh request decodes the same DER, and the subject, attribute, set and extension are
		// read back through the project's own classes.
		CertificationRequest decoded = new CertificationRequest();
		decoded.decode(der);
		assertEquals("Wang Wu", decoded.getSubject().getRDNValue("CN"));
		Attribute decodedAttribute = (Attribute) decoded.getAttributes().getComponent(0);
		CertOrEncCertSet decodedSet = (CertOrEncCertSet) decodedAttribute.getValue().getActual();
		Extension decodedExtension = (Extension) ((AttributeOid) decodedSet.getComponent(0)).getComponent(0);
		// equals compares the decoded OID with the one built for encoding, so the arcs survived
		// the round trip.
		assertTrue(decodedExtension.getExtensionId().equals(cidOid));
	}
}
