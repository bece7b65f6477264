/*
 * Fills a KOAL provider's property table with its services. "Type.Algorithm" keys map a JCA
 * service type and name to an implementing class, and "Alg.Alias.Type.Name" keys send another name
 * to an algorithm of the same type. KOALProvider's constructor passes itself in and runs this
 * action once through AccessController.doPrivileged, ignoring the result. Most entries match the
 * KOALLocal table, but the two signatures come from the kmc package and the only key store types
 * are PKCS12 and KMC.
 */
package com.zentafen.security.provider.jce;

import java.security.PrivilegedAction;

class ProviderRegistrar implements PrivilegedAction {
	/**
	 * Provider whose table run fills; it is fixed at construction.
	 */
	final KOALProvider provider;
	ProviderRegistrar(KOALProvider _p) {
		provider = _p;
	}
	/**
	 * The put calls run with this code's permissions because of doPrivileged, and a later put with
	 * the same key replaces the earlier class name.
	 */
	@Override
	public Object run() {
		// RSA Cipher
		provider.put("Cipher.RSA", "com.zentafen.security.provider.rsa.RSACipher");
		provider.put("KeyPairGenerator.RSA", "com.zentafen.security.provider.keygen.KoalKeyPairGenerator");
		// The MD5withRSA and SHA1withRSA signatures here come from the kmc package, not the rsa
		// package used for the RSA cipher.
		provider.put("Signature.MD5withRSA", "com.zentafen.security.provider.kmc.MD5WithRSASignature");
		provider.put("Signature.SHA1withRSA", "com.zentafen.security.provider.kmc.SHA1WithRSASignature");
		
			provider.put("Cipher.Blowfish", 
					 "com.zentafen.security.provider.symmetric.BlowfishCipher");
			provider.put("KeyGenerator.Blowfish", 
					 "com.zentafen.security.provider.symmetric.BlowfishKeyGenerator");
			// ISNetworksSecretKeyFactory is shared by every symmetric cipher name, and the entry
			// passes it no algorithm name.
			provider.put("SecretKeyFactory.Blowfish", 
					 "com.zentafen.security.provider.symmetric.ISNetworksSecretKeyFactory");
						
			provider.put("Cipher.RC2", 
					 "com.zentafen.security.provider.symmetric.RC2Cipher");
			provider.put("KeyGenerator.RC2", 
					 "com.zentafen.security.provider.symmetric.RC2KeyGenerator");
			provider.put("SecretKeyFactory.RC2", 
					 "com.zentafen.security.provider.symmetric.ISNetworksSecretKeyFactory");
					 
			provider.put("Cipher.DES", 
					 "com.zentafen.security.provider.symmetric.DESCipher");
			provider.put("KeyGenerator.DES", 
					 "com.zentafen.security.provider.symmetric.DESKeyGenerator");
			provider.put("SecretKeyFactory.DES", 
				     "com.zentafen.security.provider.symmetric.ISNetworksSecretKeyFactory");
			
			provider.put("Cipher.DESede", 
					 "com.zentafen.security.provider.symmetric.DESedeCipher");
			provider.put("KeyGenerator.DESede", 
					 "com.zentafen.security.provider.symmetric.DESedeKeyGenerator");
			provider.put("SecretKeyFactory.DESede", 
					 "com.zentafen.security.provider.symmetric.ISNetworksSecretKeyFactory");
					 
			// Alias targets must be names registered under the same type. For example,
			// Alg.Alias.Cipher.TripleDES sends getInstance("TripleDES") to DESedeCipher.
			provider.put("Alg.Alias.Cipher.TripleDES", "DESede");
			provider.put("Alg.Alias.KeyGenerator.TripleDES", "DESede");
			provider.put("Alg.Alias.SecretKeyFactory.TripleDES", "DESede");
			
			provider.put("Alg.Alias.Cipher.DESEDE", "DESede");
			provider.put("Alg.Alias.KeyGenerator.DESEDE", "DESede");
			provider.put("Alg.Alias.SecretKeyFactory.DESEDE", "DESede");
			
			provider.put("Cipher.ArcFour", 
					 "com.zentafen.security.provider.symmetric.ArcFourCipher");
			provider.put("KeyGenerator.ArcFour", 
					 "com.zentafen.security.provider.symmetric.ArcFourKeyGenerator");
			provider.put("SecretKeyFactory.ArcFour", 
					 "com.zentafen.security.provider.symmetric.ISNetworksSecretKeyFactory");
					 
			provider.put("Alg.Alias.Cipher.RC4", "ArcFour");
			provider.put("Alg.Alias.KeyGenerator.RC4", "ArcFour");
			provider.put("Alg.Alias.SecretKeyFactory.RC4", "ArcFour");
			
			provider.put("Cipher.Rijndael", 
					 "com.zentafen.security.provider.symmetric.RijndaelCipher");
			provider.put("KeyGenerator.Rijndael", 
					 "com.zentafen.security.provider.symmetric.RijndaelKeyGenerator");
			provider.put("SecretKeyFactory.Rijndael", 
					 "com.zentafen.security.provider.symmetric.ISNetworksSecretKeyFactory");
			
			provider.put("Alg.Alias.Cipher.AES", "Rijndael");
			provider.put("Alg.Alias.KeyGenerator.AES", "Rijndael");
			provider.put("Alg.Alias.SecretKeyFactory.AES", "Rijndael");
		
			provider.put("Cipher.Rijndael192",
					 "com.zentafen.security.provider.symmetric.Rijndael192Cipher");
			provider.put("Cipher.Rijndael256",
					 "com.zentafen.security.provider.symmetric.Rijndael256Cipher");
					 
			// Rijndael192 and Rijndael256 keys come from RijndaelKeyGenerator, while their ciphers
			// have separate classes.
			provider.put("Alg.Alias.KeyGenerator.Rijndael192",
					 "Rijndael");
			provider.put("Alg.Alias.KeyGenerator.Rijndael256",
					 "Rijndael");
							 
		provider.put("Mac.HmacSHA1", "com.zentafen.security.provider.mac.SHA1HMac");
		provider.put("Mac.HmacMD5", "com.zentafen.security.provider.mac.MD5HMac");
		
		provider.put("Mac.PBEWithHmacSHA1", "com.zentafen.security.provider.pbe.PBEWithHmacSHA1");		
		
		provider.put("KeyGenerator.HmacSHA1", 
				 "com.zentafen.security.provider.mac.HmacSHA1KeyGenerator");
		provider.put("KeyGenerator.HmacMD5", 
				 "com.zentafen.security.provider.mac.HmacMD5KeyGenerator");
		
		provider.put("SecretKeyFactory.PBE/PKCS12", 
				 "com.zentafen.security.provider.pbe.PBEPKCS12SecretKeyFactory");
		provider.put("SecretKeyFactory.PBE/PKCS5", 
				 "com.zentafen.security.provider.pbe.PBEPKCS5SecretKeyFactory");
		
		// PBEWithSHA1AndDES and PBEWithMD5AndDES keys use the PKCS5 factory, while the triple-DES,
		// RC2 and HMAC names below use the PKCS12 one.
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithSHA1AndDES", 
				 "PBE/PKCS5");				 
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithMD5AndDES", 
				 "PBE/PKCS5");
				 
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithSHA1AndTripleDES", 
				 "PBE/PKCS12");
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithSHA1AndDESede", 
				 "PBE/PKCS12");
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithSHA1AndDESEDE", 
				 "PBE/PKCS12");
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithSHA1And40BitRC2",
				 "PBE/PKCS12");
		provider.put("Alg.Alias.SecretKeyFactory.PBEWithHmacSHA1",
				 "PBE/PKCS12");		 		
		
		provider.put("Cipher.PBEWithSHA1AndDES", 
				 "com.zentafen.security.provider.pbe.PBEwithSHA1andDES");
		provider.put("Cipher.PBEWithMD5AndDES", 
				 "com.zentafen.security.provider.pbe.PBEWithMD5AndDES");
		provider.put("Cipher.PBEWithSHA1AndTripleDES",
				 "com.zentafen.security.provider.pbe.PBEWithSHA1AndTripleDES");
		provider.put("Cipher.PBEWithSHA1And40BitRC2",
				 "com.zentafen.security.provider.pbe.PBEWithSHA1And40BitRC2");
		
		// These aliases let the DESede spellings reach the triple-DES password cipher, matching
		// the SecretKeyFactory aliases above.
		provider.put("Alg.Alias.Cipher.PBEWithSHA1AndDESede",
				 "PBEWithSHA1AndTripleDES");
		provider.put("Alg.Alias.Cipher.PBEWithSHA1AndDESEDE",
				 "PBEWithSHA1AndTripleDES");

		provider.put("KeyStore.PKCS12", 
				 "com.zentafen.security.provider.keystore.PKCS12KeyStore");
		// The KOALLocal table has no KMC entry, so KeyStore.getInstance("KMC", "KOAL") is the way
		// to get KMCKeyStore.
		provider.put("KeyStore.KMC", 
				 "com.zentafen.security.provider.keystore.KMCKeyStore");
					 
    
    return null;
	}
}
