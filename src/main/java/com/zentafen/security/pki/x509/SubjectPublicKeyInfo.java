/*
 * Holds a public key as an algorithm identifier followed by the key bit string, and turns it into
 * a JCA PublicKey. toPublicKey chooses the decoder from the algorithm identifier. In both paths
 * any decoding failure is rethrown as IllegalArgumentException that keeps the original cause.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.BitString;
import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.standards.ecc.EcOids;
import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import koal.security.ec.util.ECKeyCreator;

public class SubjectPublicKeyInfo
        extends Sequence {
    private AlgorithmIdentifier algorithm = new AlgorithmIdentifier("algorithm");

    private BitString subjectPublicKey;

    public SubjectPublicKeyInfo() {
        addComponent(this.algorithm);
        this.subjectPublicKey = new BitString("subjectPublicKey");
        addComponent(this.subjectPublicKey);
    }

    public SubjectPublicKeyInfo(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public PublicKey toPublicKey() {
        PublicKey pubKey;

        // EC and SM2 keys go through ECKeyCreator; all other algorithms are decoded as RSA
        if (this.algorithm.getAlgorithm().equals(EcOids.ecPublicKey) || this.algorithm.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM2) || this.algorithm
                .getAlgorithm().equals(GmBaseOids.CN_GMJ_ALGO_SM2) || this.algorithm.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM2_SIGN) || this.algorithm
                .getAlgorithm().equals(GmBaseOids.CN_GMJ_ALGO_SM2_SIGN) || this.algorithm.getAlgorithm().equals(GmOids.BWIPS_CRYPTO_CURVE_CURVE) || this.algorithm
                .getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM2_ENC) || this.algorithm.getAlgorithm().equals(GmBaseOids.CN_GMJ_ALGO_SM2_ENC)) {

            // A fresh instance holding only the algorithm and key bits is encoded for
            // ECKeyCreator. The byte[] cast runs outside the try, so a key value of another type
            // raises ClassCastException instead of the wrapped error.
            SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo();
            spki.getAlgorithm().copy(this.algorithm);
            spki.setSubjectPublicKey((byte[]) this.subjectPublicKey.getValue());
            try {
                pubKey = ECKeyCreator.createPublicKey(spki.encode());
            } catch (Exception ex) {
                throw new IllegalArgumentException("密钥格式错误: " + ex.getMessage(), ex);
            }
        } else {
            try {
                // X509EncodedKeySpec expects an encoded SubjectPublicKeyInfo, so this object's own
                // encoding is passed as is. An algorithm outside the list above also lands here,
                // and the RSA factory's rejection becomes IllegalArgumentException.
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encode());
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                pubKey = keyFactory.generatePublic(keySpec);
            } catch (Exception ex) {
                throw new IllegalArgumentException("密钥格式错误: " + ex.getMessage(), ex);
            }
        }

        return pubKey;
    }

    public void setSubjectPublicKey(byte[] value) {
        this.subjectPublicKey.setValue(value);
    }

    public Object getSubjectPublicKey() {
        return this.subjectPublicKey.getValue();
    }

    public AlgorithmIdentifier getAlgorithm() {
        return this.algorithm;
    }
}
