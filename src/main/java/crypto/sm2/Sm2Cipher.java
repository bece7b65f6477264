package crypto.sm2;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * SM2 asymmetric encryption.
 */
public class Sm2Cipher implements koal.security.ec.ECConstants, koal.security.ec.constants.BigIntConstants {

	/**
	 * A fixed 16-byte ASCII user id, so both sides must use the same value for results to match.
	 */
	public final static byte[] DEFAULT_USER_ID = "1234567812345678".getBytes();

	/**
	 * Decrypt using SM2 private key.
	 * @param key private key.
	 * @param sm2CipherText ciphertext.
	 * @return plaintext.
	 */
	public byte[] decrypt(PrivateKey key, byte[] sm2CipherText) throws Exception {
		// The ciphertext is parsed against the curve looked up for the SM2 OID, so malformed input
		// fails here before decryption.
		Sm2Ciphertext ciphertext = Sm2Ciphertext.fromBytes(koal.security.ec.CurveSpecs.getCurveParameters(GmOids.CN_GMJ_ALGO_SM2).getCurve(), sm2CipherText);
		return new Sm2Engine().decrypt(key, ciphertext);
	}

	/**
	 * Encrypt using SM2 public key.
	 * @param key public key.
	 * @param sm2PlainText plaintext.
	 * @return ciphertext.
	 */
	public byte[] encrypt(PublicKey key, byte[] sm2PlainText) throws Exception {
		// A new engine per call keeps no state between encryptions.
		return new Sm2Engine().encrypt(key, sm2PlainText).toBytes();
	}

}
