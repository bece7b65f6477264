package app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state of the device.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether a network is connected (or connecting) right now. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connecting counts as available, so a request may still fail straight away.
        return info != null && info.isConnectedOrConnecting();
    }
}
