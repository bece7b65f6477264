/*
 * Starts a logcat process that writes the device log to a file under logDir, choosing the file
 * name by level. Levels 0 and 1 first delete an existing file over maxLogSizeMb; level 2 adds a
 * LogIndex number to the name and skips the size check; other levels start nothing.
 */
package app.monitor;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class FileLogger {
    public static int maxLogSizeMb = 10;
    public static String logDir = "/sdcard/";

    public static void setMaxLogSizeMb(int size) {
        FileLogger.maxLogSizeMb = size;
    }

    public static void startLogcat(String dst) throws IOException {
        String[] command = {"logcat", "-v", "time", "-f", dst};
        // The returned Process is not kept, so each call starts another independent logcat writer.
        Runtime.getRuntime().exec(command);
    }

    public static void writeLog(String appName, int level) throws IOException {
        String filePath;
        switch (level) {
            case 0: {
                Calendar cal = Calendar.getInstance();
                // logDir is part of the format string, so it must end with a separator and contain
                // no '%'; the fields are year, week of year and day of month, padded to 4, 2 and 2
                // digits.
                filePath = String.format(logDir + "%s_Log_%04d%02d%02d.txt", appName,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.WEEK_OF_YEAR),
                        cal.get(Calendar.DAY_OF_MONTH));
                // With the default of 10 the limit is 10485760 bytes, and sizes of 2048 or more
                // overflow int. A missing file has length 0 and is left alone.
                deleteIfLarger(filePath, maxLogSizeMb * 1024 * 1024);
                break;
            }
            case 1: {
                filePath = String.format(logDir + "%s_Log.txt", appName);
                deleteIfLarger(filePath, maxLogSizeMb * 1024 * 1024);
                break;
            }
            case 2: {
                Calendar cal = Calendar.getInstance();
                filePath = String.format(logDir + "%s_Log_%04d%02d%02d%04d.txt", appName,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.WEEK_OF_YEAR),
                        cal.get(Calendar.DAY_OF_MONTH), LogIndex.get());
                break;
            }
            default:
                return;
        }
        startLogcat(filePath);
    }

    public static void setLogDir(String logDir) {
        FileLogger.logDir = logDir;
    }

    private static void deleteIfLarger(String filePath, final int sizeLimit) {
        File file = new File(filePath);
        long size = file.length();
        if (size > sizeLimit) {
            file.delete();
        }
    }
}
