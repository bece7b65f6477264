/*
 * Verifies SM2 signatures over a public key, a message and a user ID. verify first calls
 * digestWithZ, which asks computeZ for Z, the SM3 hash of the ID bit length, the ID, the curve
 * coefficients a and b, the generator and the public key point, then hashes Z followed by the
 * message. truncateHash turns that digest into the integer e, the signature bytes are decoded into
 * r and s, and verifyComponents checks them with the point arithmetic of EcPointMath. Both hashes
 * run through the one shared digest field, which is reset before each use.
 */
package app.sm2;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import app.ec.constants.EcConstants;
import crypto.sm3.SM3Digest2;
import app.sm2.math.EcPointMath;
import koal.security.ec.KoalEcPrivateKey;
import koal.security.ec.KoalEcPublicKey;
import kl.security.ec.ecdsa.EcdsaSignature;

/**
 * SM2验签服务
 */

public class Sm2Signer implements EcConstants {

    static final byte[] PREFIX = {0x00, (byte) 0xD2};

    EcPointMath ecMath = new EcPointMath();
    SecureRandom random = new SecureRandom();

    SM3Digest2 digest = new SM3Digest2();

    /**
     * 把曲线参数或坐标写入待摘要数组
     * @param encodedPublicKey      待摘要数组
     * @param v                     要写入的值
     * @param dataLen               ID长度
     * @param pos                   第几个32字节
     */
    private void writeCoordinate(byte[] encodedPublicKey, byte[] v, int dataLen, int pos){
        int len = v.length;
        // Slots start right after the two length bytes and the ID, so slot pos, counted from 1,
        // ends at 2 + pos*32 + dataLen - 1; with a 16-byte ID, slot 1 spans indexes 18 to 49 and
        // the value is written backwards from 49, right-aligned.
        int startPos = 2 + (pos * 32) + dataLen - 1;

        // Copying at most the last 32 bytes drops the extra leading sign byte that toByteArray
        // adds when the top bit is set, so a 33-byte value still fits its slot; shorter values
        // leave zeros in front.
        for (int i = 0; i < v.length && i < 32; i++) {
            encodedPublicKey[startPos--] = v[len - i - 1];
        }

        if (len == 31){
            encodedPublicKey[startPos] = 0;
        }
    }

    public BigInteger truncateHash(BigInteger order, byte[] dataHash){
        // When the order has more bits than the hash, the whole hash is used; otherwise only the
        // leading order.bitLength()/8 bytes are kept, so a 256-bit order with a 32-byte hash keeps
        // all 32 bytes.
        if (order.bitLength() > dataHash.length * 8){
            return new BigInteger(1, dataHash);
        }else{
            byte[] newHash = new byte[order.bitLength() / 8];
            System.arraycopy(dataHash, 0, newHash, 0, newHash.length);
            return new BigInteger(1, newHash);
        }
    }

    public boolean verifyComponents(PublicKey publicKey, BigInteger e, BigInteger r, BigInteger s){
        KoalEcPublicKey ecPblicKey;
        if (publicKey instanceof KoalEcPrivateKey){
            ecPblicKey = (KoalEcPublicKey) publicKey;
        }else{
            try {
                ecPblicKey = KoalEcPublicKey.createInstance(publicKey.getEncoded());
            } catch (Exception e1) {
                e1.printStackTrace();
                throw new RuntimeException(e1);
            }
        }

        ECParameterSpec ecParameterSpec = ecPblicKey.getParams();
        BigInteger n = ecParameterSpec.getOrder();

        // 小于1时（按有符号数解析成了负数），按无符号数重新解析
        if (r.compareTo(one) < 0){
            r = new BigInteger(1, r.toByteArray());
        }
        if (s.compareTo(one) < 0){
            s = new BigInteger(1, s.toByteArray());
        }

        // 1. MUST verify that r and s are integers in the interval [1, N - 1].
        if (r.compareTo(BigInteger.ONE) == -1 || r.compareTo(ecParameterSpec.getOrder()) > -1){ // verify that r and s are integers in the interval [1, N - 1]
            return false;
        }
        if (s.compareTo(BigInteger.ONE) == -1 || s.compareTo(ecParameterSpec.getOrder()) > -1){
            return false;
        }

        // 5. Set t = ( r + s) mod N. Verify that t MUST NOT be
        //    0
        BigInteger t = r.add(s).mod(n);
        if (t.compareTo(zero) == 0){
            return false;
        }
        // 6. Compute the elliptic curve point (x1 , y1 ) = [s]G + [t]P
        ECPoint p1 = ecMath.multiply2(ecParameterSpec.getGenerator(), s, ecParameterSpec);
        ECPoint p2 = ecPblicKey.getW();
        ECPoint p3 = ecMath.multiply2(p2, t, ecParameterSpec);
        ECPoint p4 = ecMath.addPoints(p1, p3, ecParameterSpec);
        BigInteger x1 = p4.getAffineX();
        // 7. Set R = (e + x1) mod n and verify R = r
        BigInteger resultR = (e.add(x1)).mod(n);
        return resultR.compareTo(r)==0;
    }

    public boolean verify(PublicKey publicKey, byte[] dataHash, byte[] userId, byte[] signature){
        // M' = Hash(Z + M)
        byte[] zm = digestWithZ(publicKey, dataHash, userId);

        KoalEcPublicKey ecPblicKey;
        if (publicKey instanceof KoalEcPrivateKey){
            ecPblicKey = (KoalEcPublicKey) publicKey;
        }else{
            try {
                ecPblicKey = KoalEcPublicKey.createInstance(publicKey.getEncoded());
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        ECParameterSpec ecParameterSpec = ecPblicKey.getParams();
        BigInteger n = ecParameterSpec.getOrder();
        BigInteger e = truncateHash(n, zm);

        EcdsaSignature ecdsaSignature = new EcdsaSignature();
        // The signature bytes are decoded into the r and s components read below.
        ecdsaSignature.decode(signature);

        BigInteger r = (BigInteger) ecdsaSignature.getR().getValue();
        BigInteger s = (BigInteger) ecdsaSignature.getS().getValue();

        return verifyComponents(ecPblicKey, e, r, s);
    }

    /**
     * 由用户ID、曲线参数和公钥计算摘要值Z
     */
    public byte[] computeZ(PublicKey publicKey, byte[] userId){
        // The ID is required because its bit length and bytes lead the hashed data; a null or
        // empty ID throws instead of producing Z.
        if (userId == null || userId.length < 1){
            throw new RuntimeException("计算Z值时的ID必须有值");
        }
        KoalEcPublicKey ecPblicKey;
        if (publicKey instanceof KoalEcPrivateKey){
            ecPblicKey = (KoalEcPublicKey) publicKey;
        }else{
            try {
                ecPblicKey = KoalEcPublicKey.createInstance(publicKey.getEncoded());
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        ECParameterSpec ecParameterSpec = ecPblicKey.getParams();
        byte[] a = ecParameterSpec.getCurve().getA().toByteArray();
        byte[] b = ecParameterSpec.getCurve().getB().toByteArray();
        byte[] generatorX = ecParameterSpec.getGenerator().getAffineX().toByteArray();
        byte[] generatorY = ecParameterSpec.getGenerator().getAffineY().toByteArray();
        byte[] publicKeyX = ecPblicKey.getW().getAffineX().toByteArray();
        byte[] publicKeyY = ecPblicKey.getW().getAffineY().toByteArray();

        // Example: a 16-byte ID gives 16 + 2 + 192 = 210 bytes, with length bytes 0x00 0x80 for
        // 128 bits; only the low 16 bits of the bit length are stored.
        byte[] encodedPublicKey = new byte[userId.length + 2 + 32 * 6]; // 2字节ID位长 + ID + 6个32字节的值
        byte[] idLen = new byte[2];
        idLen[0]=(byte)((userId.length * 8 & 0xFF00) >> 8);
        idLen[1]=(byte)(userId.length * 8 & 0x00FF);

        System.arraycopy(idLen, 0, encodedPublicKey, 0, idLen.length);
        System.arraycopy(userId, 0, encodedPublicKey, 2, userId.length);

        // Slots 1 to 6 follow the ID in the order a, b, generator x, generator y, key x, key y,
        // each a big-endian value in 32 bytes.
        writeCoordinate(encodedPublicKey, a, userId.length, 1);
        writeCoordinate(encodedPublicKey, b, userId.length, 2);
        writeCoordinate(encodedPublicKey, generatorX, userId.length, 3);
        writeCoordinate(encodedPublicKey, generatorY, userId.length, 4);
        writeCoordinate(encodedPublicKey, publicKeyX, userId.length, 5);
        writeCoordinate(encodedPublicKey, publicKeyY, userId.length, 6);

        // 对拼接结果求摘要

        digest.reset();
        digest.update(encodedPublicKey);
        return digest.doFinal();
    }

    /**
     * 计算 M' = Hash(Z || M)
     */
    public byte[] digestWithZ(PublicKey publicKey, byte[] msgData, byte[] userId){
        byte[] z = computeZ(publicKey, userId);
        // Z comes first and the message follows, so the same message under a different ID or key
        // gives a different digest.
        byte[] msgData2 = new byte[z.length + msgData.length];
        System.arraycopy(z, 0, msgData2, 0, z.length);
        System.arraycopy(msgData, 0, msgData2, z.length, msgData.length);

        digest.reset();
        digest.update(msgData2);
        return digest.doFinal();
    }

}
