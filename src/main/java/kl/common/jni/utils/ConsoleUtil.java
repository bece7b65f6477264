/*
 * Reads one line from standard input, using the caller's default when the line is empty or input
 * has ended; readInt passes its default as decimal text and parses whatever comes back.
 */
package kl.common.jni.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ConsoleUtil {
    public static int readInt(int defValue) {
        return Integer.parseInt(readString(String.valueOf(defValue)));
    }

    public static String readString(String defValue) {
        String tempValue = "";
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            tempValue = in.readLine();

            if ((tempValue == null) || (tempValue.length() == 0)) {
                tempValue = defValue;
            }
        } catch (Exception e) {
            // Any read failure yields null rather than the default.
            tempValue = null;
        }
        return tempValue;
    }
}
