/*
 * Runnable that cancels the single Toast held by ToastUtil; it is posted with a delay to end the
 * message early.
 */
package app.soltetro;

final class ToastCancelTask implements Runnable {
	@Override
	public void run() {
		ToastUtil.toast.cancel();
	}
}
