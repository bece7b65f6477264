/*
 * An RSA public key held as its modulus and public exponent, usable wherever the JCA expects an
 * RSAPublicKey. getEncoded produces the X.509 SubjectPublicKeyInfo bytes by rebuilding the key
 * through the platform's RSA KeyFactory on every call; nothing is cached.
 */
package kl.security.provider.rsa;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

/**
 * An RSA public key from its modulus and public exponent; encoded as X.509
 * SubjectPublicKeyInfo.
 */
public class RSAPublicKeyImpl implements RSAPublicKey {

    /**
     * RSAPublicKey is Serializable through Key, so the class fixes its serial version.
     */
    private static final long serialVersionUID = 1L;

    private final BigInteger modulus;

    private final BigInteger publicExponent;

    public RSAPublicKeyImpl(BigInteger modulus, BigInteger publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    @Override
    public BigInteger getModulus() {
        return modulus;
    }

    @Override
    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    @Override
    public String getAlgorithm() {
        return "RSA";
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            // Any provider failure, such as a missing RSA KeyFactory or a rejected spec, comes out
            // as an unchecked IllegalStateException.
            return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, publicExponent)).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
