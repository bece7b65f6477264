/*
 * Thin wrappers over java.security: generate an RSA key pair, sign bytes with a private key, and
 * verify a signature with a public key, with the signature algorithm picked by name.
 */
package com.kl.saic.util;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;

public final class RSAUtil {
    /**
     * 随机生成RSA密钥对
     *
     * @param keyLength
     * @return
     */
    public static KeyPair genKeyPair(int keyLength) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // A key length the RSA provider rejects makes initialize throw an unchecked
        // InvalidParameterException.
        keyPairGen.initialize(keyLength, new SecureRandom());
        return keyPairGen.generateKeyPair();
    }

    public static byte[] sign(PrivateKey priKey, byte[] signData, String signAlgorithm) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // A new Signature per call means no state is shared between calls. The name is a JCA
        // algorithm such as the SHA1WithRSA that CertUtil passes.
        Signature signature = Signature.getInstance(signAlgorithm);
        signature.initSign(priKey);
        signature.update(signData);
        return signature.sign();
    }

    public static boolean verify(PublicKey pubKey, byte[] signData, byte[] signature, String signAlgorithm) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature signatureChecker = Signature.getInstance(signAlgorithm);
        signatureChecker.initVerify(pubKey);
        signatureChecker.update(signData);

        // Returns false when the signature does not match; a malformed signature can throw
        // SignatureException instead.
        return signatureChecker.verify(signature);
    }
}
