/*
 * Encrypts and decrypts short strings with RSA and PKCS#1 v1.5 padding, using a fixed key pair
 * held as Base64 constants. encryptRsa takes the string's bytes, encrypts them with the public key
 * and returns Base64 text. decryptRsa reverses this with the private key and turns the plaintext
 * bytes back into a String. Each call parses its key afresh with loadPublicKey or loadPrivateKey.
 * Failures inside the cipher step are logged and give an empty string instead of an exception.
 */
package com.selvabex.lib_common.viewutil;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.util.encoders.Base64;

import app.common.util.LogUtil;

public class RsaUtils {

    public static String decryptRsa(String str) {
        //base64解码
        byte[] input = Base64.decode(str);
        String cipherText = "";
        try {
            //RSA解密
            long start = System.currentTimeMillis();
            // ECB is the JCA name for single-block RSA. The input must be exactly one ciphertext
            // block, the key's modulus length in bytes, as produced by encryptRsa.
            Cipher cipherecc = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipherecc.init(Cipher.DECRYPT_MODE, loadPrivateKey(prik));
            byte[] outputs = cipherecc.doFinal(input);
            //明文
            cipherText = new String(outputs);
        } catch (Exception e) {
            // A wrong key, bad padding or wrong block length all land here, and the method returns
            // the empty cipherText.
            e.printStackTrace();
            LogUtil.logError("解密异常:", e.toString());
        }
        return cipherText;
    }

    public static String encryptRsa(String str) {
        String encodeStr = "";
        // PKCS#1 v1.5 padding leaves room for the modulus length minus 11 bytes. For example, a
        // 256-byte modulus allows 245 bytes of input. Longer input makes doFinal throw, and the
        // method returns "".
        byte[] input = str.getBytes();
        try {
            //RSA加密
            long start = System.currentTimeMillis();
            Cipher cipherecc = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipherecc.init(Cipher.ENCRYPT_MODE, loadPublicKey(pubk));
            // The padding is randomized, so encrypting the same string twice gives different
            // Base64 output. Compare stored values by decrypting them, not by comparing
            // ciphertexts.
            byte[] bs = cipherecc.doFinal(input);
            //base64编码
            encodeStr = Base64.toBase64String(bs);
        } catch (Exception e) {
            // On any failure encodeStr stays "", so callers must treat an empty result as failed
            // encryption.
            e.printStackTrace();
            LogUtil.logError("加密异常:", e.toString());
        }
        return encodeStr;

    }

    /**
     * Base64 text of an X.509 SubjectPublicKeyInfo, as loadPublicKey expects. The pair (pubk, prik)
     * is one RSA-2048 key pair made for this build: the product's private key can't be had, and
     * the pair only keeps the stored gesture password.
     */
    private static final String pubk = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhTheAEyN7qHODRdapy25LSSjkali28EChakcFXvqOllt8NX73CQ0cTcQqWb3i1MNtva0CRwzl1mx1VD9KGVzz+Rbx3bimaCD2eHDZRUWXeMy15HwaNZLgFgqa1KvEayv8rn0mODm7aauFS2lvqjvlmK3HGgdnCaxv9ibupKwgEW94lHfi9eXVcWa06y2z+DjoXFH6EOaRW4M/IOao3mefXe2jXMjxR76+zlO/2CgJfOvQ8Wi8aFuN++Sv0LkR5jkzn3R1bRHCY1YeffaNNRNWurWTuvx9w3yPiiTKoTA5yDOyYfJAFhs0bk+9X7v1X1qjPrmdRQqAClMgnbq+C38rQIDAQAB";
    /**
     * PKCS#8 PrivateKeyInfo, as loadPrivateKey's PKCS8EncodedKeySpec requires. Changing one
     * constant without the other makes values already encrypted with pubk undecryptable.
     */
    private static final String prik = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCFOF4ATI3uoc4NF1qnLbktJKORqWLbwTRGzJmLl+t2WJ2x4wnmMOMeTeInDjpPIr583tZOHFXKHpEPTG4kMPVS7WmHbpLAeHVC7yFsGRKr1tHQehIn9wkATWonMg5RyN/nwkUM3Vydgj2QIiG+iT+NCsbpoP7rOxE/0Mg3tgWROi7rGd+S46rRyXsEmCwS4UIheJqjD6kEcaw6u8nfqI76u2vPnbDJRbe5FB4/GSXl153EjbIbtA3527O/DlQWrBMKnwGFeFxJqKm199o76I1q1sRT4/X2HwL+DMNsnXOpJT1Kh3cVRBqPcL97wb/JoTeC+zI2ZDsMFQcZezr7IcwbUpOSLVGIpaFFAezrfqamN/RWcE/Oa61reENMjQ48OdeXPbqgDS0N8nUm/H0xrlIyq0/V9mUjsfj6jYzUrX7du9KuiYC3bThhs6MVUo0gf5hYvzZMz2dlXCT7By9CPY6m5GV49+E+/l4y2uC3eaZrI6LkVXKQL6gJaBqRnTgEFWH7uf3m8T3QiOYbSVx+BAp/1WGldsMaQ0Ly3/Oc5eUj/CAincrEv7Vm/Ut6oj13ob4K3IBx4D2duMMOJcr10pOfGWGNjKLTbwkCJ/Qg/+zOTkCCgVt4kRThmz7+vhPO/A6opxd+qy3r/Nce1U9DadV6g1rNTjV5XS8i3ao++hDbTRCJyVqAnHItsMCMmGW6fSJVxCD1+vZfv3ZsjuwfFfKMz3RejUeUtX+ZE98HV0j3fBiEpX6g8v3WvLEVHvlTQ59dSV/kz70rpEW1X4I7g9G4uHxbACL0/q3Uxjj3+sK7GIkCZSb0Uc27ioz7vhwrjs/073ioXiBBkRerkq+beiGmM5cTpQbGb61Ufr97xWYFcUI8a+QcRQfcNAJwT09xPVBoqwYxEagKmiXJaiEIcCrc8DYWEvW5nWenlnspvPOLkaL8e1KI1lpdCN1emBdx/SdafMLZXxZtLANdgWZ641H5eXjTEhXJSm8X9NuaZdgT5jsc9YwqVNdyrJ2mUKiP7SS+n/Rkg2S6fhuZ2zsGXmuKFYIFpTOe2R+dLaV1GxHuCaxlAOy9q2lwTldKGBXN8v9CbQs8dupE9j4uNODlTcVnGBr6tY229XOSHSMA0a/p1mc7qXROkBE2AKgfdDp3Jw+hSysalbqYJHXIhq3k5RDjonhDxILJpL5svcIjHf4i0+CQoGzoIN0cULRGbCvU/8fH8jmM8GUBjGJoiCjBFKm0+e2fWpe3U58FtieqMq1chuD+4jatbljs+AU2t5BfkWbCW40wUPVphCLr96ORiQYbj91Z22osoB3MR3ErBO+Qv0LSLl0exxmjkKeH8XAVSdishXOngVmElerHN5M2jcfEIX5ZrkF+5O6ksTwTF5/LB4E8ReZLdQWLWaHBEHF8T2pa7H4Z0abki/AsiikILz5ZyDOCbplgCPHCo2jeqPPtmigGbAv5edIHAVMYqunPThQdMDEkql6fiGTGuDBLDIlk2ql0py95EpxHuaN7KoJ0IpJJJbA/foEuEg3f88oPhGL9h0D9jb3NbHLWspVd+p65Cf8JmdbgDxYFP6Oc";

    /**
     * Decodes Base64 to DER and builds an RSA private key. A malformed spec throws
     * InvalidKeySpecException, which decryptRsa catches.
     */
    public static PrivateKey loadPrivateKey(String key64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] clear = Base64.decode(key64);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        PrivateKey priv = fact.generatePrivate(keySpec);
        return priv;
    }

    /**
     * Decodes Base64 to an X.509 SubjectPublicKeyInfo and builds the RSA public key used by
     * encryptRsa.
     */
    public static PublicKey loadPublicKey(String stored) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] data = Base64.decode(stored);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        return fact.generatePublic(spec);
    }

}
