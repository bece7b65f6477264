/*
 * Shows messages through one reused Toast and cancels it after a chosen delay, using a Handler to
 * post the cancel task.
 */
package app.soltetro;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * 与Toast相关的工具类。
 */
public class ToastUtil {
	private static Handler handler = new Handler();
	private static Runnable cancelRunnable = new ToastCancelTask();
	static Toast toast;

	public static void showToast(Context context, final String msg) {
		showToast(context, msg, 4000);
	}

	/**
	 * 弹出Toast，并在指定时间后取消。
	 */
	public static void showToast(Context context, final String msg, final int durationTime) {

		// Removing the pending cancel first lets each new message restart the delay instead of
		// being cut short by an earlier one.
		handler.removeCallbacks(cancelRunnable);

		if (toast != null) {
			toast.setText(msg);
		} else {
			// The Toast is created once, keeping the context of the first call for every later
			// message.
			toast = Toast.makeText(context, msg, durationTime);
			toast.setText(msg);
		}
		handler.postDelayed(cancelRunnable, durationTime);
		toast.show();
	}

}
