/*
 * Elliptic-curve point arithmetic over a prime field in affine coordinates, with
 * ECPoint.POINT_INFINITY as the identity. multiply2 computes k times a point by double-and-add,
 * calling doublePoint and addPoints; addPoints handles the identity and equal-x cases itself and
 * sends distinct points to addPointsMod, and both doublePoint and addPointsMod divide through
 * modDivide. The field prime and the coefficient a come from the ECParameterSpec passed on each
 * call.
 */
package app.sm2.math;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import app.ec.constants.EcConstants;

/**
 * 实现基础的数学运算
 */
public class EcPointMath implements EcConstants {

    /**
     * 除模: upSide / downSide mod n
     */
    private BigInteger modDivide(BigInteger upSide, BigInteger downSide, BigInteger n){
        // modInverse throws ArithmeticException when the divisor has no inverse modulo n, for
        // example when it is zero.
        BigInteger inverse = downSide.modInverse(n);
        return inverse.multiply(upSide).mod(n);
    }

    public ECPoint negate2(ECPoint source){
        return new ECPoint(source.getAffineX(), source.getAffineY().negate());
    }

    // -----------------------------------------------------------------------------------------------------------
    // 功能说明：点乘, 用double and add法,暂时不做优化
    // -----------------------------------------------------------------------------------------------------------
    public ECPoint multiply2(ECPoint source, BigInteger k, ECParameterSpec ecParameterSpec){
        if (k.compareTo(BigInteger.ONE) == -1 || k.compareTo(ecParameterSpec.getOrder()) > -1){ // k 必须在 [1, N - 1] 区间内
            throw new RuntimeException("k must 1 ≤ k < N");
        }
        ECPoint P = source;
        // Bits are scanned from the top: for k = 5, binary 101, Q doubles infinity to infinity and
        // adds P, doubles to 2P, then doubles to 4P and adds P, giving 5P.
        int kLen = k.bitLength();
        ECPoint Q = ECPoint.POINT_INFINITY;

        for (int i = kLen -1; i >= 0; i--){
            Q = doublePoint(Q, ecParameterSpec);
            if (k.testBit(i)){
                Q = addPoints(Q, P, ecParameterSpec);
            }
        }

        return Q;
    }

    public ECPoint doublePoint(ECPoint source, ECParameterSpec masterParams){
        if (source.equals(ECPoint.POINT_INFINITY)){
            return source;
        }
        // A point with y = 0 has a vertical tangent, so its double is the point at infinity;
        // returning here also keeps modDivide from being asked to invert zero.
        if (source.getAffineY().signum() == 0){
            return ECPoint.POINT_INFINITY;
        }

        // The curve field must be an ECFieldFp, or this cast throws ClassCastException.
        BigInteger p = ((ECFieldFp)(masterParams.getCurve().getField())).getP();

        BigInteger x1 = source.getAffineX();
        BigInteger y1 = source.getAffineY();
        // lam = (3*x1^2 + a) / (2*y1) mod p
        BigInteger lam = three.multiply(x1.multiply(x1).mod(p)).mod(p)
                .add(masterParams.getCurve().getA()).mod(p);
        lam = modDivide(lam, two.multiply(y1).mod(p), p);
        // x3 = (lam*lam-2x1)mod p
        BigInteger x3 = lam.multiply(lam).mod(p)
                .subtract(two.multiply(x1).mod(p)).mod(p);
        // y3 = [(x1 - x3)lam - y1]mod p
        BigInteger y3 = (x1.subtract(x3)).mod(p)
                .multiply(lam).mod(p).subtract(y1).mod(p);

        return new ECPoint(x3, y3);
    }

    public ECPoint addPointsMod(ECPoint srouce, ECPoint add, BigInteger mod){
        ECPoint negAdd = negate2(add);
        // Equal points need the tangent slope and opposite points sum to infinity; both would make
        // x2 - x1 zero, so they are rejected before dividing.
        if(srouce.equals(add) || srouce.equals(negAdd)){
            throw new RuntimeException("ECPoint realAdd only support P≠±Q, now P = ±Q");
        }
        // lam = [(y2 - y1) * (x2 - x1)^-1]mod n
        // x3 = (lam*lam - x1 -x2)mod p
        // y3 = [(x1 - x3)lam - y1]mod p

        BigInteger x1 = srouce.getAffineX();
        BigInteger y1 = srouce.getAffineY();
        BigInteger x2 = add.getAffineX();
        BigInteger y2 = add.getAffineY();
        // Each difference is reduced first, and BigInteger.mod always returns a value in [0, mod),
        // so a negative y2 - y1 still gives the right slope.
        BigInteger lam = modDivide(y2.subtract(y1).mod(mod), x2.subtract(x1).mod(mod), mod);

        // x3 = (lam^2 - x1 - x2)mod p --》 lam^2mod p - x1 - x2 mod p
        BigInteger x3 = lam.multiply(lam).mod(mod)
                .subtract(x1).mod(mod).subtract(x2).mod(mod);
        // y3 = [(x1 - x3) * lam - y1]mod p  --》 [（x1 - x3）mod p * lam]mod p - y1 mod p
        BigInteger y3 = (x1.subtract(x3)).mod(mod)
                .multiply(lam).mod(mod).subtract(y1).mod(mod);

        return new ECPoint(x3, y3);
    }

    // -----------------------------------------------------------------------------------------------------------
    // 功能说明：群内的加法运算
    // -----------------------------------------------------------------------------------------------------------
    public ECPoint addPoints(ECPoint source, ECPoint add, ECParameterSpec masterParams){
        // Infinity is the identity, so adding it on either side returns the other point unchanged.
        if (source.equals(ECPoint.POINT_INFINITY)){
            return add;
        }
        if (add.equals(ECPoint.POINT_INFINITY)){
            return source;
        }

        BigInteger x1 = source.getAffineX();
        BigInteger y1 = source.getAffineY();
        BigInteger x2 = add.getAffineX();
        BigInteger y2 = add.getAffineY();

        // Equal x means either the same point, which needs doubling, or, for points on the curve,
        // its negation, whose sum is infinity; only different x values reach the chord formula in
        // addPointsMod.
        if (x1.equals(x2)){
            if (y1.equals(y2)){
                return doublePoint(source, masterParams);
            }else{
                return ECPoint.POINT_INFINITY;
            }
        }else{
            BigInteger p = ((ECFieldFp)(masterParams.getCurve().getField())).getP();
            return addPointsMod(source, add, p);
        }
    }

}
