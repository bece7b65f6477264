/*
 * Formats epoch-millisecond timestamps with a fresh SimpleDateFormat on each call, using the
 * default locale and time zone.
 */
package app.monitor;

import java.text.SimpleDateFormat;

public class DateFormats {
    public static String formatDateTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd - HH.mm.ss");
        return sdf.format(timeStamp);
    }

    public static String formatDate(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
        return sdf.format(timeStamp);
    }
}
