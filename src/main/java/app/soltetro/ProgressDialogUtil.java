/*
 * Shows a progress dialog with a message that the back key cannot dismiss and returns it, so the
 * caller must dismiss it when the work ends.
 */
package app.soltetro;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {

	/**
	 * 显示不可取消的进度条。
	 */
	public static ProgressDialog showProgressDialog(Context ctx, CharSequence msg) {
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage(msg);
		progressDialog.setCancelable(false);
		progressDialog.show();
		return progressDialog;
	}
}
