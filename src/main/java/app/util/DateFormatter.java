/*
 * Returns the current time in a year-month-day pattern using the default time zone, with a fresh
 * formatter per call.
 */
package app.util;

import java.text.SimpleDateFormat;

public class DateFormatter {
    /**
     * 生成当前时间
     */
    public static String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日-HH:mm:ss");
        return sdf.format(System.currentTimeMillis());
    }
}
