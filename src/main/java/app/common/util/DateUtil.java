package app.common.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The type Date util.
 */

public class DateUtil {

    public static String getCurrentDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String strDate = formatter.format(curDate);
        return strDate;
    }

    /**
     * Format colon date time string.
     *
     * @param milliseconds the milliseconds
     * @return the string
     */
    public static String formatColonDateTime(long milliseconds) {
        Date date = new Date(milliseconds);
        // The colon-separated format lets parseToCalendar split every field on ":".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");    //格式化对象
        return simpleDateFormat.format(date);
    }

    /**
     * Format time system current time millis string.
     *
     * @param timeFormatPattern the time format pattern
     * @return the string
     */
    public static String formatCurrentTime(String timeFormatPattern) {
        SimpleDateFormat timeFormat = new SimpleDateFormat(timeFormatPattern);
        String currentTime = timeFormat.format(new Date(System.currentTimeMillis()));
        return currentTime;
    }

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }


    /**
     * 毫秒时间戳转Calendar
     *
     * @param date 毫秒时间戳
     */
    public static Calendar parseToCalendar(Long date, boolean isShowDate, boolean isSupportTimeSetting, boolean isShowS) {
        Calendar calendar = Calendar.getInstance();
        // Throws on a null Long because of unboxing.
        String time = formatColonDateTime(date);
        if (!TextUtils.isEmpty(time)) {
            String[] dataArr = time.split(":");
            int year = Integer.valueOf(dataArr[0]);
            // Calendar months are zero-based, so "03" becomes 2.
            int month = Integer.valueOf(dataArr[1]) - 1;
            int day = Integer.valueOf(dataArr[2]);
            int hour = Integer.valueOf(dataArr[3]);
            int minute = Integer.valueOf(dataArr[4]);
            int second = Integer.valueOf(dataArr[5]);

            // Without the date shown, the date and the time of day are both taken from the
            // timestamp.
            if (!isShowDate) {
                // 不展示日期
                calendar.set(year, month, day, hour, minute, second);
            } else if (!isShowS) {
                // 不展示秒
                calendar.set(year, month, day, hour, minute);
            } else {
                calendar.set(year, month, day, hour, minute, second);
            }
        } else {
            // Fallback date of 1 January 1920.
            calendar.set(1920, 0, 1);
        }

        return calendar;
    }

}
