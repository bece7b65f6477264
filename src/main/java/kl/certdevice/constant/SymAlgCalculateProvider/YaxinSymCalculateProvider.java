/*
 * Reverses an int's hex digits, reads them as decimal, then reverses that decimal text and reads
 * it back as hex.
 */
package kl.certdevice.constant.SymAlgCalculateProvider;

import java.math.BigInteger;

public class YaxinSymCalculateProvider extends AbsoluteSymCalculateProvider {
    @Override
    public int val(int CryptSymAsby) {
        String hexString = Integer.toHexString(CryptSymAsby);
        hexString = new StringBuilder(hexString).reverse().toString();
        // the reversed hex digits are parsed as a decimal number
        int t = Integer.parseInt(hexString);
        String tHexString = String.valueOf(t);
        tHexString = new StringBuilder(tHexString).reverse().toString();
        int ResultAsby = new BigInteger(tHexString, 16).intValue();
        return ResultAsby;
    }
}
