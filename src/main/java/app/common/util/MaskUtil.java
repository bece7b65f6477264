/*
 * Hides parts of identity numbers, phone numbers and names for display.
 */
package app.common.util;

public class MaskUtil {
    public static String maskIdCard(String idCard) {
        if (EmptyUtil.isNullOrEmptyString(idCard)) {
            return "";
        } else {
            // Strings of 10 or more characters keep their first and last four, with tab-separated
            // star groups between them; shorter ones come back unchanged.
            if(idCard.length() > 9) {
                idCard = idCard.substring(0, 4) + "\t****\t****" + "\t" +idCard.substring(idCard.length() - 4, idCard.length());
            }
        }
        return idCard;
    }

    public static String maskPhone(String phone) {
        // phone must not be null; only 11-character values are masked, keeping 3 leading and 4
        // trailing characters.
        if (phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return phone;
    }

    public static String maskLastChar(String str) {
        if (EmptyUtil.isNullOrEmptyString(str)) {
            return "";
        }
        char lastChar = str.charAt(str.length() - 1);
        // replace swaps every occurrence of the last character, not just the final position, so
        // abca becomes *bc*.
        return str.replace(lastChar, '*');
    }
}
