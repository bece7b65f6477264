/*
 * BigInteger constants zero through four, used unqualified by the elliptic-curve classes that
 * implement this interface.
 */
package app.ec.constants;

import java.math.BigInteger;

/**
 * 定义基础的常量
 */
public interface EcConstants {

    BigInteger zero = BigInteger.valueOf(0);
    BigInteger one = BigInteger.valueOf(1);
    BigInteger two = BigInteger.valueOf(2);
    BigInteger three = BigInteger.valueOf(3);
    BigInteger four = BigInteger.valueOf(4);

}
