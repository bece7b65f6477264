/*
 * Encrypts an EC private key's PKCS#8 encoding with the JDK's PBEWithHmacSHA256AndAES_256 cipher.
 * BouncyCastle then writes an EncryptedPrivateKeyInfo whose PBES2 parameters record the same salt,
 * 2048 iterations, HMAC-SHA256 and AES-256-CBC IV. The project's class decodes that DER and must
 * re-encode it exactly. The data read back is then decrypted and compared with the original key.
 */
package kl.security.pkcs8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.EncryptionScheme;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.junit.Test;

import kl.security.pbe.PbeOids;
import kl.security.pbe.Pbes2Params;

/**
 * A PBES2-encrypted PKCS#8 key (PBKDF2 with HMAC-SHA256, AES-256-CBC) read with the pkcs8/pbe
 * classes: every field decodes into its type and the structure re-encodes byte for byte.
 */
public class EncryptedPrivateKeyInfoTest {

	@Test
	public void pbes2EncryptedKeyDecodesAndReencodes() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		generator.initialize(256);
		KeyPair keyPair = generator.generateKeyPair();
		// Random 16-byte salt and IV; AES-CBC needs a 16-byte IV.
		byte[] salt = new byte[16];
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(salt);
		new SecureRandom().nextBytes(iv);
		String algorithm = "PBEWithHmacSHA256AndAES_256";
		char[] password = "pin-1234".toCharArray();
		SecretKey key = SecretKeyFactory.getInstance(algorithm).generateSecret(new PBEKeySpec(password));
		Cipher cipher = Cipher.getInstance(algorithm);
		// The salt, the 2048 iterations and the IV must match what is written into the PBES2
		// parameters, since the structure is what says how the key was derived.
		cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(salt, 2048, new IvParameterSpec(iv)));
		byte[] encrypted = cipher.doFinal(keyPair.getPrivate().getEncoded());
		// BouncyCastle writes the DER, so the project's decoder reads bytes it did not produce.
		byte[] der = new org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo(
				new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, new PBES2Parameters(
						new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, new PBKDF2Params(salt, 2048,
								new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256, DERNull.INSTANCE))),
						new EncryptionScheme(NISTObjectIdentifiers.id_aes256_CBC, new DEROctetString(iv)))),
				encrypted).getEncoded();

		EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo();
		info.decode(der);
		assertTrue(info.getEncryptionAlgorithm().getAlgorithm().equals(PbeOids.pbes2));
		// The parameters must decode into Pbes2Params, the type chosen from the PBES2 OID.
		assertTrue(info.getEncryptionAlgorithm().getParameters().getActual() instanceof Pbes2Params);
		assertArrayEquals(encrypted, (byte[]) info.getEncryptedData().getValue());
		byte[] reencoded = info.encode();
		// Exact equality shows no field was dropped, reordered or written differently, including
		// the NULL parameters.
		assertArrayEquals(der, reencoded);

		// The cipher is reset to decrypt with the same parameters, and it works on the data taken
		// from the decoded structure.
		cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(salt, 2048, new IvParameterSpec(iv)));
		PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(cipher.doFinal((byte[]) info.getEncryptedData().getValue()));
		assertArrayEquals(keyPair.getPrivate().getEncoded(), KeyFactory.getInstance("EC").generatePrivate(spec).getEncoded());
	}
}
