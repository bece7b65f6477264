/*
 * Creates and reads keys in the Android key store, which is opened once per wrapper and shared by
 * the lookup methods. The create methods generate an RSA pair or an AES key inside the store under
 * a caller-chosen alias, and the get methods read them back by that same alias.
 * generateDefaultSymmetricKey instead makes an AES key that lives only in memory. Failures are
 * printed and reported as null, or false for the alias check, instead of being thrown, so callers
 * must check results.
 */
package kl.cds.tools.dfk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

/**
 * 基于AndroidKeyStore的密钥管理．
 * Android 6.0(API 23)及以上使用KeyGenParameterSpec，旧版使用KeyPairGeneratorSpec
 */
public class KeyStoreWrapper
{
	/**
	 * Read only by the pre-API-23 spec builder, which needs a Context.
	 */
	private Context mContext;
	/**
	 * Loaded once in the constructor and used by every lookup; it is null if opening the store
	 * failed.
	 */
	private KeyStore mKeyStore;
	
	
	public KeyStoreWrapper(Context context) {
		mContext = context;
		mKeyStore = createAndoridKeyStore();
	}
	/**
	 * 创建AndroidKeyStore
	 */
	private KeyStore createAndoridKeyStore() {
		KeyStore keyStore = null;
		try {
			keyStore = KeyStore.getInstance("AndroidKeyStore");
			// A KeyStore must be loaded before any other call on it, and the Android store is
			// opened by loading with a null stream.
			keyStore.load(null);
		} catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
			e.printStackTrace();
			return null;
		}
		return keyStore;
	}
	/**
	 * 使用KeyGenParameterSpec初始化KeyPairGenerator
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void initGeneratorWithKeyGenParameterSpec(KeyPairGenerator kpGenerator, String alias) {
		// The pair may only be used with ECB block mode and PKCS#1 padding; the store rejects a
		// cipher that asks for other settings with this key.
		KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
				alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT).setBlockModes(KeyProperties.BLOCK_MODE_ECB)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
		
		try {
			kpGenerator.initialize(builder.build());
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 使用KeyPairGeneratorSpec初始化密钥生产器
	 */
	private void initGeneratorWithKeyPairGeneratorSpec(KeyPairGenerator kpGenerator,
			String alias) {
		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();
		// A key created at time T gets a certificate valid from T until the same moment 20 years
		// later.
		end.add(Calendar.YEAR, 20);
		
		// The legacy spec needs the details of the self-signed certificate stored with the pair,
		// so a fixed subject and serial number are used.
		KeyPairGeneratorSpec.Builder specBuilder = new KeyPairGeneratorSpec.Builder(mContext).setAlias(alias)
				.setSerialNumber(BigInteger.ONE).setSubject(new X500Principal("CN=Android CA Certificate")).setStartDate(start.getTime())
				.setEndDate(end.getTime());
		try {
			kpGenerator.initialize(specBuilder.build());
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 创建Android密钥库非对称密钥
	 */
	public KeyPair createAndroidKeyStoreAsymmetricKey(String alias) {
		KeyPairGenerator kpGenerator = null;
		try {
			kpGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				initGeneratorWithKeyGenParameterSpec(kpGenerator, alias);
			} else {
				initGeneratorWithKeyPairGeneratorSpec(kpGenerator, alias);
			}
			
			// The store keeps a self-signed certificate with the pair, which
			// getAndroidKeyStoreAsymmetricKeyPair later reads to recover the public key.
			return kpGenerator.generateKeyPair();
		} catch (NoSuchProviderException | NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * 创建Android密钥库对称密钥
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public SecretKey createAndroidKeyStoreSymmetricKey(String alias) {
		KeyGenerator keyGenerator = null;
		try {
			keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
			// Makes a 128-bit AES key for CBC with PKCS7 padding; turning off randomized
			// encryption lets the caller pass its own IV when encrypting.
			keyGenerator
					.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
							.setKeySize(128).setRandomizedEncryptionRequired(false).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
							.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
			
			return keyGenerator.generateKey();
		} catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * 默认方式生产SecretKey
	 */
	public SecretKey generateDefaultSymmetricKey() {
		KeyGenerator keyGenerator = null;
		try {
			// Uses the default provider, so the key is not stored under any alias and cannot be
			// found again by the get methods.
			keyGenerator = KeyGenerator.getInstance("AES");
			keyGenerator.init(128);
			return keyGenerator.generateKey();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * 获取非对称密钥
	 */
	public KeyPair getAndroidKeyStoreAsymmetricKeyPair(String alias) {
		PrivateKey privateKey;
		PublicKey publicKey;
		try {
			// Android store entries take no password, hence null; the cast assumes the alias holds
			// the private key of a pair.
			privateKey = (PrivateKey) mKeyStore.getKey(alias, null);
			Certificate certificate = mKeyStore.getCertificate(alias);
			// The public key is taken from the stored certificate; a missing certificate leaves it
			// null and the method returns null.
			publicKey = certificate != null ? certificate.getPublicKey() : null;
			if (privateKey != null && publicKey != null) {
				return new KeyPair(publicKey, privateKey);
			}
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * 获取对称密钥
	 */
	public SecretKey getAndroidKeyStoreSymmetricKey(String alias) {
		try {
			// An unknown alias gives null from getKey, so null covers both a missing key and a
			// failure.
			return (SecretKey) mKeyStore.getKey(alias, null);
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * 判断密钥是否已经创建
	 */
	public boolean isCraeteSymmetricKey(String alias) {
		try {
			// Returns true for an entry of any kind, asymmetric as well as symmetric.
			return mKeyStore.containsAlias(alias);
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}
		
		return false;
	}
}
