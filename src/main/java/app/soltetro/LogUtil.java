package app.soltetro;

import android.util.Log;

/**
 * Log helper of the SDK utilities; writes to android.util.Log when debug output is on.
 */
public class LogUtil {
	private static final String TAG = "SmfSdk";
	/**
	 * Public and mutable, and true by default. Setting it false silences every method here, error
	 * logs included.
	 */
	public static boolean DEBUG = true;

	public static void log(String msg) {
		if (DEBUG) {
			// String.valueOf turns a null message into the text "null", so a null is never handed
			// to Log.
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void log(String tag, Object msg) {
		if (DEBUG) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void logValue(String tag, Object value) {
		log(tag, value);
	}

	public static void logError(String msg) {
		if (DEBUG) {
			Log.e(TAG, String.valueOf(msg));
		}
	}

	public static void logError(String tag, String msg) {
		if (DEBUG) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
