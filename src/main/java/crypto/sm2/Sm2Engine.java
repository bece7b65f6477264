/*
 * Implements SM2 public-key encryption and decryption over a prime field, with an SM3-based key
 * derivation function. encrypt chooses k, computes C1 = [k]G and the shared point [k]PB, and turns
 * that point's coordinates into a keystream through kdf. It XORs the keystream with the message to
 * get C2, and hashes x2 || M || y2 to get C3. decrypt checks that C1 is on the curve, rebuilds the
 * same point with the private scalar, unmasks C2 and returns the message only if the recomputed
 * hash equals C3. One digest instance is reset and reused by encrypt, decrypt and kdf, so
 * concurrent calls on one engine would interleave on it.
 */
package crypto.sm2;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Arrays;

import com.zentafen.security.util.HexPrinter;
import crypto.sm3.SM3Digest2;
import app.sm2.math.EcPointMath;
import koal.security.ec.KoalEcPrivateKey;
import koal.security.ec.KoalEcPublicKey;
import koal.security.ec.constants.BigIntConstants;
import koal.security.ec.params.EcPointCodec;

public class Sm2Engine implements BigIntConstants {

    // 该值用于调试,不应该设置为True,否则会暴露密钥
    private static boolean debugEnabled = false;
    /**
     * Shared by every hashing step, each of which calls reset before update.
     */
    SM3Digest2 digest = new SM3Digest2();
    /**
     * Source of k when encrypt is not given one.
     */
    SecureRandom random;
    EcPointMath multiplier;

    public Sm2Engine() {
        random = new SecureRandom();
        multiplier = new EcPointMath();
    }

    private void log(String msg, byte[] bytes) {
        if (debugEnabled) {
            HexPrinter.print(msg, bytes);
        }
    }

    /**
     * Passes a null k, so each attempt draws a fresh random scalar.
     */
    public Sm2Ciphertext encrypt(PublicKey pubkey, byte[] plainBytes) throws Exception {
        return encrypt(pubkey, plainBytes, null);
    }

    /**
     * A non-null k is used as given, without the range checks applied to random values, and the
     * same k is reused on every pass of the loop.
     */
    public Sm2Ciphertext encrypt(PublicKey pubkey, byte[] plainBytes, BigInteger k)
            throws Exception {

        KoalEcPublicKey pubKey;

        if (pubkey instanceof KoalEcPrivateKey) {
            pubKey = (KoalEcPublicKey) pubkey;
        } else {
            // A key that is not taken as is gets rebuilt from its encoded form, and any parse
            // failure is rethrown as a checked Exception with the cause attached.
            try {
                pubKey = KoalEcPublicKey.createInstance(pubkey.getEncoded());
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception("传入的不是SM2公钥，无法进行SM2的公钥加密运算", e);
            }
        }
        ECParameterSpec dp = pubKey.getParams();

        // pl is the fixed width given to every coordinate by toFixedBytes, so x2 and y2 have a
        // constant length in the KDF and hash inputs.
        int pl = EcPointCodec.fieldByteLength(dp.getCurve().getField());

        BigInteger _p = ((ECFieldFp) dp.getCurve().getField()).getP();
        BigInteger _n = dp.getOrder();

        log("椭圆曲线基点的阶:params.getOrder()", _n.toByteArray());

        while (true) {
            // 未指定k时每一轮都重新生成随机数
            BigInteger kValue;
            if (k == null) {
                int keyLength = _n.bitLength();
                while (true) {
                    // new BigInteger(bits, random) yields a value in [0, 2^bits - 1]; zero and
                    // values of at least n are rejected, so the accepted k lies in [1, n-1].
                    kValue = new BigInteger(keyLength, random);

                    if (kValue.equals(ZERO)) {
                        continue;
                    }
                    if (kValue.compareTo(dp.getOrder()) > -1) {
                        continue;
                    }

                    break;
                }
            } else {
                kValue = k;
            }

            if (debugEnabled) {
                log("随机数k", EcPointCodec.toFixedBytes(kValue, pl));
            }

            //椭圆曲线点C1=[k]G=(x1,y1)
            ECPoint _c1 = multiplier.multiply2(dp.getGenerator(), kValue, dp);
            // bytesC1 must have the 04 || x || y layout that Sm2Ciphertext.fromBytes and its
            // constructor assume.
            byte[] bytesC1 = EcPointCodec.encodePoint(_p, _c1, false);
            log("椭圆曲线点C1=[k]G=(x1,y1)", bytesC1);
            // 计算椭圆曲线点
            ECPoint _s = multiplier.multiply2(pubKey.getW(), BigInteger.valueOf(dp.getCofactor()), dp);

            if (ECPoint.POINT_INFINITY.equals(_s)) {
                throw new RuntimeException("S是无穷远点，无法进行计算");
            }

            // Because PB = [d]G, this point [k]PB equals [d]C1, which is what lets the decrypting
            // side derive the same x2 and y2.
            ECPoint _c2xy = multiplier.multiply2(pubKey.getW(), kValue, dp);
            byte[] bytesP2X = EcPointCodec.toFixedBytes(_c2xy.getAffineX(), pl);
            byte[] bytesP2Y = EcPointCodec.toFixedBytes(_c2xy.getAffineY(), pl);

            log("椭圆曲线点[k]PB=(x2,y2):bytesP2X", bytesP2X);
            log("椭圆曲线点[k]PB=(x2,y2):bytesP2Y", bytesP2Y);

            //t=KDF(x2 ∥ y2, klen)
            byte[] bytesT1 = this.concat(bytesP2X, bytesP2Y);

            byte[] _xy = new byte[bytesT1.length + 4];
            System.arraycopy(bytesT1, 0, _xy, 0, bytesT1.length);
            _xy[bytesT1.length + 3] = 1;

            digest.reset();
            digest.update(_xy);
            log("Sm3", digest.doFinal());

            // num is in bits: a 5-byte message gives 40, and kdf returns 5 bytes. An empty message
            // gives 0, and kdf then throws ArrayIndexOutOfBoundsException.
            byte[] bytesT = kdf(bytesT1, plainBytes.length * 8);

            boolean allZero = true;

            for (int i = 0, len = bytesT.length; i < len; i++) {
                if (bytesT[i] != 0) {
                    allZero = false;
                    break;
                }
            }

            // An all-zero keystream would leave C2 equal to M, so the loop retries; with a random
            // k the next pass draws a new scalar.
            if (allZero) {
                continue;
            }

            if (bytesT == null || bytesT.length != plainBytes.length) {
                throw new Exception("KDF计算出的值不正确");
            }

            log("t=KDF(x2 ∥ y2, klen)", bytesT);

            //计算C2=M XOR t
            byte[] bytesC2 = new byte[plainBytes.length];
            // C2 has exactly the message's length, since the keystream length was checked just
            // above.
            for (int i = 0; i < plainBytes.length; i++) {
                bytesC2[i] = (byte) (plainBytes[i] ^ bytesT[i]);
            }
            log("C2 = M XOR t:bytesC2", bytesC2);

            //计算 C3=Hash(x2 ∥ M ∥ y2)
            byte[] bytesC3 = this.concat(bytesP2X, plainBytes, bytesP2Y);
            digest.reset();
            digest.update(bytesC3);
            bytesC3 = digest.doFinal();
            log("C3 = Hash(x2 ∥ M ∥ y2):bytesC3", bytesC3);

            // The parts are stored in C1, C2, C3 order, which is the order toBytes emits.
            return new Sm2Ciphertext(dp.getCurve(), bytesC1, bytesC2, bytesC3);
        }
    }

    /**
     * Big-endian, four bytes: 1 becomes 00 00 00 01 and 258 becomes 00 00 01 02.
     */
    protected byte[] intToBytes(int n) {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            b[i] = (byte) (n >> (24 - i * 8));
        }

        return b;
    }

    /**
     * Returns the plaintext, or throws when an argument is null, the key cannot be parsed, C1 is
     * off the curve, S is infinite, or the hash does not match C3.
     */
    public byte[] decrypt(PrivateKey priKey //SM2私钥
            , Sm2Ciphertext cipher//SM2密文
    ) throws Exception {

        if (priKey == null || cipher == null) {
            throw new Exception("SM2的私钥解密运算参数为空");
        }

        KoalEcPrivateKey priKey2;
        if (priKey instanceof KoalEcPrivateKey) {
            priKey2 = (KoalEcPrivateKey) priKey;
        } else {
            try {
                priKey2 = KoalEcPrivateKey.createInstance(priKey.getEncoded());
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception("传入的不是SM2私钥，无法进行SM2的私钥解密运算", e);
            }
        }

        ECParameterSpec dp = priKey2.getParams();
        ECField ecField = dp.getCurve().getField();
        int pl = EcPointCodec.fieldByteLength(ecField);
        BigInteger _p = ((ECFieldFp) dp.getCurve().getField()).getP();
        byte[] bytesC1 = cipher.getC1();
        log("bytesC1", bytesC1);
        ECPoint _c1 = EcPointCodec.decodePoint(ecField, bytesC1);

        //C1
        //验证C1是否在椭圆曲线上
        //Y^2 = X^3 + a * X + b
        BigInteger _x = _c1.getAffineX();
        BigInteger _y = _c1.getAffineY();

        // fy is left unreduced, and both sides are reduced mod p before the comparison, so an
        // off-curve C1 is rejected before the private scalar touches it.
        BigInteger fy = _x.multiply(_x).multiply(_x).add(_x.multiply(dp.getCurve().getA())).add(dp.getCurve().getB());

        if (!_y.multiply(_y).mod(_p).equals(fy.mod(_p))) {
            throw new Exception("C1中包含的值不在SM2曲线上");
        }

        //S
        // 计算S=[h]C1（h为余因子），S不能是无穷远点，注意这个是一个标量乘法
        ECPoint _s = multiplier.multiply2(_c1, BigInteger.valueOf(dp.getCofactor()), dp);
        if (ECPoint.POINT_INFINITY.equals(_s)) {
            throw new RuntimeException("S是无穷远点，无法进行计算");
        }

        //计算 [D]C1 = (x2, y2) D为SM2私钥
        //D * C1
        ECPoint _c2xy = multiplier.multiply2(_c1, priKey2.getS(), dp);

        //(x2, y2)的字节表示
        byte[] bytesP2X = EcPointCodec.toFixedBytes(_c2xy.getAffineX(), pl);
        byte[] bytesP2Y = EcPointCodec.toFixedBytes(_c2xy.getAffineY(), pl);
        log("bytesP2X", bytesP2X);
        log("bytesP2Y", bytesP2Y);

        //计算 t= KDF(x2 ∥ y2, klen) （hash值） klen表示C2的比特长度
        byte[] bytesC2 = cipher.getC2();
        // The keystream length follows C2, so the recovered plaintext always has C2's length.
        byte[] bytesHa = kdf(concat(bytesP2X, bytesP2Y), bytesC2.length * 8);

        boolean allZero = true;
        for (int i = 0, len = bytesHa.length; i < len; i++) {
            if (bytesHa[i] != 0) {
                allZero = false;
                break;
            }
        }

        // Unlike encryption, there is no k to redraw here, so an all-zero keystream is an error.
        if (allZero) {
            throw new Exception("KDF计算出的值全为0，无法运算");
        }

        if (bytesHa == null || bytesHa.length != bytesC2.length) {
            throw new Exception("KDF计算出的值不正确");
        }

        log("t", bytesHa);

        //C2
        //验证计算，M '=C2 XOR t
        byte[] bytesM1 = new byte[bytesC2.length];
        // XOR is its own inverse, so the same keystream that masked M unmasks it.
        for (int i = 0; i < bytesC2.length; i++) {
            bytesM1[i] = (byte) (bytesC2[i] ^ bytesHa[i]);
        }
        log("M1", bytesM1);

        //验证计算，u=Hash(x2 ∥ M' ∥ y2)
        byte[] bytesC3 = this.concat(bytesP2X, bytesM1, bytesP2Y);
        digest.reset();
        digest.update(bytesC3);
        byte[] bytesU = digest.doFinal();
        log("bytesU", bytesU);
        //u=Hash(x2 ∥ M' ∥ y2)
        //u=Hash(x2 ∥ M ∥ y2) = C3
        byte[] bytesC3_ = cipher.getC3();
        // Arrays.equals also fails when the lengths differ, so a truncated C3 is rejected.
        if (!Arrays.equals(bytesU, bytesC3_)) {
            //u=Hash(x2 ∥ M ∥ y2) = C3
            throw new Exception("摘要比较结果不正确");
        }

        return bytesM1;
    }

    // 计算KDF()的结果。num的单位为bit
    public byte[] kdf(byte[] z, int num) {

        // The counter starts at 1 and is appended big-endian after z, so block i is SM3(z || i).
        int ct = 1; // counter

        byte[] ctBytes = intToBytes(ct);
        double d = (double) num;
        double v = 256d;

        // Each SM3 digest gives 256 bits, so m = ceil(num / 256): num 40 gives m = 1, and num 600
        // gives m = 3.
        int m = (int) Math.ceil(d / v);
        byte[][] ha = new byte[m][32]; // m=Math.ceil(k/v) v=256
        for (int i = 1; i <= m; i++) {
            byte[] input = concat(z, ctBytes);
            digest.reset();
            digest.update(input);
            ha[i - 1] = digest.doFinal();
            ct++;

            ctBytes = intToBytes(ct);
        }

        // When num is zero, m is zero and ha[m - 1] throws here.
        log("Ha[num - 1]", ha[m - 1]);

        byte[] ha_m_1 = null;
        // A multiple of 256 keeps the last digest whole; otherwise only its first ceil((num mod
        // 256) / 8) bytes are kept. For num 600 that is 600 - 512 = 88 bits, or 11 bytes, for a
        // total of 32 + 32 + 11 = 75 bytes.
        if ((num / v) == m) {
            ha_m_1 = ha[m - 1];
        } else {
            int l = (int) Math.ceil((num - (int) Math.floor(num / v) * v) / 8d);
            ha_m_1 = new byte[l];

            System.arraycopy(ha[m - 1], 0, ha_m_1, 0, l);
        }

        byte[][] ha_full = new byte[m][32];

        for (int i = 0; i < m - 1; i++) {
            ha_full[i] = ha[i];
        }

        ha_full[m - 1] = ha_m_1;

        // The result has ceil(num / 8) bytes: the full leading blocks followed by the trimmed last
        // block.
        return concat(ha_full);
    }

    /**
     * Null parts are skipped, and the method returns null rather than an empty array when the
     * total length is zero.
     */
    protected byte[] concat(byte[]... input) {
        int size = 0;

        for (byte[] b : input) {
            if (b == null) {
                continue;
            }

            size += b.length;
        }

        if (size > 0) {
            byte[] newBytes = new byte[size];
            int index = 0;
            for (byte[] b : input) {

                if (b == null) {
                    continue;
                }

                System.arraycopy(b, 0, newBytes, index, b.length);
                index += b.length;
            }

            return newBytes;
        }

        return null;
    }

}
