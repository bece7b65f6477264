/*
 * Builds and runs JCE AES ciphers for the SGD_AES_CBC and SGD_AES_ECB algorithm codes. getCipher
 * picks the transformation and initCipher keys it. AESEncrypt chains both for a one-shot operation
 * whose direction comes from mode, and wraps any failure in DeviceException with code 1.
 */
package kl.certdevice.util.Sym;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceException;

public class SymUtil {
	private static final String AES_KEY_ALGORITHM = "AES";

	/**
	 * Sixteen '0' characters, which make one 16-byte AES block under an ASCII-compatible default
	 * charset; used when CBC is requested without an IV.
	 */
	private static final byte[] DEFAULT_IV = "0000000000000000".getBytes();

	public static byte[] AESEncrypt(SymmAlgorithm alg, byte[] key, byte[] data, byte[] iv, int paddingType, int mode) throws DeviceException {
		try {
			Cipher cipher = SymUtil.getCipher(alg, paddingType);
			SymUtil.initCipher(cipher, alg, key, iv, mode);
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new DeviceException(1, e);
		}
	}

	public static Cipher getCipher(SymmAlgorithm alg, int paddingType) throws NoSuchAlgorithmException, NoSuchPaddingException {
		// Any algorithm other than SGD_AES_CBC, including non-AES codes, falls to ECB; for
		// example, CBC with paddingType 1 gives "AES/CBC/PKCS5Padding".
		String algorithm = alg == SymmAlgorithm.SGD_AES_CBC ? "AES/CBC" : "AES/ECB";
		// padding type 0 means no padding
		Cipher cipher = Cipher.getInstance(paddingType == 0
				? algorithm + "/NoPadding" : algorithm + "/PKCS5Padding");
		return cipher;
	}

	public static void initCipher(Cipher cipher, SymmAlgorithm alg, byte[] key, byte[] iv, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException {
		// The key length picks the AES variant; lengths other than 16, 24 or 32 bytes fail at
		// cipher.init with InvalidKeyException.
		SecretKey secretKey = new SecretKeySpec(key, AES_KEY_ALGORITHM);
		if (alg == SymmAlgorithm.SGD_AES_CBC) {
			if (iv == null) {
				iv = DEFAULT_IV;
			}
			IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
			cipher.init(mode, secretKey, ivParameterSpec);
		} else {
			cipher.init(mode, secretKey);
		}

	}

	public static boolean isAES(SymmAlgorithm alg) {
		if (alg == SymmAlgorithm.SGD_AES_CBC || alg == SymmAlgorithm.SGD_AES_ECB) {
			return true;
		}
		return false;
	}

}
