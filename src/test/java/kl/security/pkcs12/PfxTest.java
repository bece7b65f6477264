/*
 * Makes a self-signed certificate with X509CertTest.buildSelfSigned and stores it, with its RSA
 * key, in a BouncyCastle PKCS#12 key store. It reads the saved bytes back with the project's Pfx
 * classes. Each encryptedData ContentInfo in the authenticated safe is decrypted with the
 * password-based algorithm and parameters it names, then decoded as SafeContents. A certificate is
 * taken from each certBag and must equal the original DER.
 */
package kl.security.pkcs12;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;

import app.security.asn1.OctetString;
import security.pki.pkcs7.ContentEncryptionAlgorithm;
import security.pki.pkcs7.ContentInfo;
import security.pki.pkcs7.EncryptedContentInfo;
import security.pki.pkcs7.EncryptedData;
import security.pki.pkcs7.Pkcs7Oids;
import security.pki.x509.X509Cert;
import security.pki.x509.X509CertTest;

/**
 * A PKCS#12 file written by a key store, read back with the pkcs12 classes the way the
 * device SDK finds the certificate in it.
 */
public class PfxTest {

	@Test
	public void certificateIsReadBackFromAPkcs12File() throws Exception {
		// The key store, ciphers and key factories below ask for the BC provider by name, so it is
		// added when not yet registered.
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keyPair = generator.generateKeyPair();
		byte[] certDer = X509CertTest.buildSelfSigned(keyPair, "CN=Pfx Holder,O=Test Org,C=CN", BigInteger.valueOf(77)).encode();
		// setKeyEntry takes a JDK Certificate, so the project's DER is parsed by the JDK's X.509
		// factory.
		Certificate jdkCert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certDer));
		char[] password = "123456".toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12", BouncyCastleProvider.PROVIDER_NAME);
		// load(null, null) sets up an empty store, which must happen before any entry is set.
		store.load(null, null);
		store.setKeyEntry("holder", keyPair.getPrivate(), password, new Certificate[] {jdkCert});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The same password protects the key entry and the file, and the decryption below uses it
		// again.
		store.store(out, password);

		Pfx pfx = new Pfx();
		pfx.decode(out.toByteArray());
		SafeContentsSet authenticatedSafe = pfx.getAuthenticatedSafe();
		X509Cert found = null;
		for (int i = 0; i < authenticatedSafe.getComponentCount(); i++) {
			ContentInfo content = (ContentInfo) authenticatedSafe.getComponent(i);
			// Contents of any type other than encryptedData are skipped; only those are decrypted
			// here.
			if (!content.getContentType().equals(Pkcs7Oids.encryptedDataOid)) {
				continue;
			}
			EncryptedContentInfo encrypted = ((EncryptedData) content.getContent().getActual()).getEncryptedContentInfo();
			ContentEncryptionAlgorithm encryption = encrypted.getContentEncryptionAlgorithm();
			PbeParams pbe = (PbeParams) encryption.getParameters().getActual();
			// The algorithm OID's string form names both the cipher and the key factory at the BC
			// provider.
			String algorithm = encryption.getAlgorithm().toString();
			Cipher cipher = Cipher.getInstance(algorithm, BouncyCastleProvider.PROVIDER_NAME);
			cipher.init(Cipher.DECRYPT_MODE,
					SecretKeyFactory.getInstance(algorithm, BouncyCastleProvider.PROVIDER_NAME).generateSecret(new PBEKeySpec(password)),
					new PBEParameterSpec((byte[]) pbe.getSalt().getValue(), pbe.getIterations().getIntValue()));
			SafeContents safeContents = new SafeContents("safeContents");
			safeContents.decode(cipher.doFinal((byte[]) encrypted.getEncryptedContent().getValue()));
			for (int j = 0; j < safeContents.getComponentCount(); j++) {
				SafeBag bag = (SafeBag) safeContents.getComponent(j);
				// Bags of other types are passed over; if several certBags were present, the last
				// one read would be kept.
				if (bag.getBagId().equals(Pkcs12Oids.certBag)) {
					CertBag certBag = (CertBag) bag.getBagValue().getActual();
					assertTrue(certBag.getCertId().equals(Pkcs12Oids.x509Certificate));
					found = new X509Cert();
					found.decode((byte[]) ((OctetString) certBag.getCertValue().getActual()).getValue());
				}
			}
		}
		// Null here means no encrypted content held a certBag.
		assertNotNull(found);
		assertEquals("Pfx Holder", found.getSubjectCommonName());
		// Byte-for-byte equality shows the certificate came through the key store and back
		// unchanged.
		assertArrayEquals(certDer, found.getEncoded());
	}
}
