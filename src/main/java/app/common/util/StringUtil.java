/*
 * Small string helpers for formatted resource lookup and newline removal.
 */
package app.common.util;

import android.content.Context;

public class StringUtil {

  public static String getFormattedString(Context context, int stringResId,
      Object... args) {
    // args fill the resource's format specifiers, such as %1$s.
    return context.getString(stringResId, args);
  }

  public static String removeNewlines(String str) {
    // Removes only \n, so the \r of CRLF line ends remains.
    String src = replaceText(str, "\n", "");
    return src;
  }

  public static String replaceText(String source, String target, String replacement) {
    return source.replace(target, replacement);
  }
}
