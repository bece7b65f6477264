/*
 * Reads the birth date and gender from 15- or 18-character identity numbers by fixed character
 * positions. Both methods return an empty string for null, empty or the text null; any other
 * length gives an empty gender but a date of just two dashes.
 */
package app.common.util;

import java.text.SimpleDateFormat;

public class IdCardParser {
    private final static Integer SHORT_ID_LENGTH = 15;
    private final static Integer LONG_ID_LENGTH = 18;

    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static String getBirthDate(String idCardNum) {
        String year = "";
        String month = "";
        String day = "";
        if (!EmptyUtil.isNullOrEmptyString(idCardNum)) {
            // 15-character numbers carry a two-digit year at positions 6-7, so 19 is prefixed;
            // positions 8-11 hold month and day.
            if (idCardNum.length() == SHORT_ID_LENGTH) {
                year = "19" + idCardNum.substring(6, 8);
                month = idCardNum.substring(8, 10);
                day = idCardNum.substring(10, 12);
            } else if (idCardNum.length() == LONG_ID_LENGTH) {
                // 18-character numbers hold yyyyMMdd at positions 6-13, so 19900307 there gives
                // 1990-03-07.
                year = idCardNum.substring(6).substring(0, 4);
                month = idCardNum.substring(10).substring(0, 2);
                day = idCardNum.substring(12).substring(0, 2);
            }
            return year + "-" + month + "-" + day;
        }
        return "";
    }

    public static String getGender(String idCardNum) {
        String strGender = "";
        if (!EmptyUtil.isNullOrEmptyString(idCardNum)) {
            int genderNumber = 0;
            if (idCardNum.length() == SHORT_ID_LENGTH) {
                // The gender digit is the last character of a 15-character number and position 16
                // of an 18-character one; a non-digit there throws NumberFormatException.
                genderNumber = Integer.parseInt(idCardNum.substring(14, 15));

            } else if (idCardNum.length() == LONG_ID_LENGTH) {
                genderNumber = Integer.parseInt(idCardNum.substring(16).substring(0, 1));

            } else {
                return strGender;
            }

            // Even digits map to female and odd ones to male, so 3 gives male.
            if (genderNumber % 2 == 0) {
                strGender = "女" ;
            } else {
                strGender =  "男";
            }
            return strGender;
        }
        return "";
    }

}
