/*
 * Fills a KOALLocal provider's property table with the services it offers. Each "Type.Algorithm"
 * key maps a JCA service type and algorithm name to the class that implements it. Each
 * "Alg.Alias.Type.Name" key sends another name to an algorithm already named in that type. The
 * provider constructor wraps itself in one registrar and hands it to
 * AccessController.doPrivileged, which calls run once and whose result is ignored. Class names are
 * stored only as strings, so a misspelled one shows up only when that service is requested.
 */
package com.zentafen.security.provider.jce;

import java.security.PrivilegedAction;

class LocalProviderRegistrar implements PrivilegedAction {
        /**
         * Provider being filled; it is set once by the constructor and written only from run.
         */
        final KOALLocalProvider provider;
        LocalProviderRegistrar(KOALLocalProvider _p) {
                provider = _p;
        }
        /**
         * run executes under doPrivileged, so the put calls are checked against this code's
         * permissions rather than the caller's. Each put replaces any earlier value under the same
         * key, so if a key is registered twice the last class wins.
         */
        @Override
        public Object run() {
                // RSA Cipher
                provider.put("Cipher.RSA", "com.zentafen.security.provider.rsa.RSACipher");
                // KeyPairGenerator.getInstance("RSA", "KOALLocal") returns KoalKeyPairGenerator,
                // the same class the KOAL table uses.
                provider.put("KeyPairGenerator.RSA", "com.zentafen.security.provider.keygen.KoalKeyPairGenerator");
                // Both signature classes here come from the rsa package, while the KOAL registrar
                // maps the same two names to its kmc package.
                provider.put("Signature.MD5withRSA", "com.zentafen.security.provider.rsa.MD5WithRSASignature");
                provider.put("Signature.SHA1withRSA", "com.zentafen.security.provider.rsa.SHA1WithRSASignature");
                
                provider.put("Cipher.Blowfish", 
                                         "com.zentafen.security.provider.symmetric.BlowfishCipher");
                provider.put("KeyGenerator.Blowfish", 
                                         "com.zentafen.security.provider.symmetric.BlowfishKeyGenerator");
                // One factory class serves Blowfish, RC2, DES, DESede, ArcFour and Rijndael, and
                // the entry passes it no algorithm name.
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
                                         
                // An alias resolves to the standard name within the same service type, so
                // Cipher.getInstance("TripleDES") yields DESedeCipher; the target must stay
                // registered under every type its aliases name.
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
                                         
                // RC4 is only an alias, so renaming ArcFour also means changing these three
                // values.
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
        
                // Rijndael192 and Rijndael256 have their own Cipher classes but no key generator
                // class of their own; key generation reaches them only through the aliases below.
                provider.put("Cipher.Rijndael192",
                                         "com.zentafen.security.provider.symmetric.Rijndael192Cipher");
                provider.put("Cipher.Rijndael256",
                                         "com.zentafen.security.provider.symmetric.Rijndael256Cipher");
                                         
                // KeyGenerator.getInstance("Rijndael256") returns RijndaelKeyGenerator, the same
                // class AES gets. Neither variant has a SecretKeyFactory name.
                provider.put("Alg.Alias.KeyGenerator.Rijndael192",
                                         "Rijndael");
                provider.put("Alg.Alias.KeyGenerator.Rijndael256",
                                         "Rijndael");
                                         
                provider.put("Mac.HmacSHA1", "com.zentafen.security.provider.mac.SHA1HMac");
                provider.put("Mac.HmacMD5", "com.zentafen.security.provider.mac.MD5HMac");
                
                // This Mac is registered under a password-based name, and the SecretKeyFactory
                // alias PBEWithHmacSHA1 below sends key creation for that name to the PKCS12
                // factory.
                provider.put("Mac.PBEWithHmacSHA1", "com.zentafen.security.provider.pbe.PBEWithHmacSHA1");              
                
                provider.put("KeyGenerator.HmacSHA1", 
                                         "com.zentafen.security.provider.mac.HmacSHA1KeyGenerator");
                provider.put("KeyGenerator.HmacMD5", 
                                         "com.zentafen.security.provider.mac.HmacMD5KeyGenerator");
                
                // These are the two password-based key factories. The text after the slash is only
                // a registration key, and the aliases below pick a factory for each algorithm
                // name.
                provider.put("SecretKeyFactory.PBE/PKCS12", 
                         "com.zentafen.security.provider.pbe.PBEPKCS12SecretKeyFactory");
                provider.put("SecretKeyFactory.PBE/PKCS5", 
                         "com.zentafen.security.provider.pbe.PBEPKCS5SecretKeyFactory");
                
                // Both single-DES password names use the PKCS5 factory. For example,
                // SecretKeyFactory.getInstance("PBEWithMD5AndDES") resolves to PBE/PKCS5 and
                // builds PBEPKCS5SecretKeyFactory.
                provider.put("Alg.Alias.SecretKeyFactory.PBEWithSHA1AndDES", 
                                         "PBE/PKCS5");            
                provider.put("Alg.Alias.SecretKeyFactory.PBEWithMD5AndDES", 
                                         "PBE/PKCS5");

                // The triple-DES, 40-bit RC2 and HMAC password names all use the PKCS12 factory,
                // with three spellings covering the triple-DES case.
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
                
                // Each password-based cipher has its own class, paired with the factory chosen
                // above for the same name; that factory entry is what lets callers build the
                // matching key from this provider.
                provider.put("Cipher.PBEWithSHA1AndDES", 
                                         "com.zentafen.security.provider.pbe.PBEwithSHA1andDES");
                provider.put("Cipher.PBEWithMD5AndDES", 
                                         "com.zentafen.security.provider.pbe.PBEWithMD5AndDES");
                provider.put("Cipher.PBEWithSHA1AndTripleDES",
                                         "com.zentafen.security.provider.pbe.PBEWithSHA1AndTripleDES");
                provider.put("Cipher.PBEWithSHA1And40BitRC2",
                                         "com.zentafen.security.provider.pbe.PBEWithSHA1And40BitRC2");
                
                // These aliases let the DESede spellings reach PBEWithSHA1AndTripleDES, matching
                // the three SecretKeyFactory names above.
                provider.put("Alg.Alias.Cipher.PBEWithSHA1AndDESede",
                                         "PBEWithSHA1AndTripleDES");
                provider.put("Alg.Alias.Cipher.PBEWithSHA1AndDESEDE",
                                         "PBEWithSHA1AndTripleDES");

                // KeyStore.getInstance with type PKCS12, LOCAL or JKS and provider "KOALLocal"
                // builds one of these three classes.
                provider.put("KeyStore.PKCS12", 
                                         "com.zentafen.security.provider.keystore.PKCS12KeyStore");
                provider.put("KeyStore.LOCAL", 
                                         "com.zentafen.security.provider.keystore.LocalKeyStore");
                provider.put("KeyStore.JKS", 
                                         "com.zentafen.security.provider.keystore.JKS");
     
    return null;
        }
}
