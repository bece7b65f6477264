/*
 * Shares BigInteger constants for the integers zero through four. Each is created once through
 * valueOf, so any user of the interface can reuse them.
 */
package koal.security.ec.constants;

import java.math.BigInteger;

public interface BigIntConstants {
    public static final BigInteger ZERO =BigInteger.valueOf(0L);
    public static final BigInteger ONE=BigInteger.valueOf(1L);
    public static final BigInteger TWO=BigInteger.valueOf(2L);
    public static final BigInteger THREE=BigInteger.valueOf(3L);
    public static final BigInteger FOUR=BigInteger.valueOf(4L);

}
