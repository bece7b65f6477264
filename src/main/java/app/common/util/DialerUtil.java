/*
 * Opens the system dialer with the given number filled in, using an ACTION_DIAL intent on a tel:
 * URI; no call is placed.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class DialerUtil {
  public static void dialPhone(Activity activity, String telephone) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }
}
