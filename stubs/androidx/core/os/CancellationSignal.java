// Stand-in for androidx.core.os.CancellationSignal (AndroidX core, not on Maven Central).
package androidx.core.os;

/**
 * Unlike AndroidX, setOnCancelListener here neither waits for a cancel() running on another thread
 * nor skips the listener already set, so that listener can run again.
 */
public final class CancellationSignal {

    public interface OnCancelListener {
        void onCancel();
    }

    private boolean canceled;
    private OnCancelListener listener;
    private android.os.CancellationSignal platformSignal;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        OnCancelListener l;
        android.os.CancellationSignal platform;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            l = listener;
            platform = platformSignal;
        }
        if (l != null) {
            l.onCancel();
        }
        if (platform != null) {
            platform.cancel();
        }
    }

    /** The platform's signal that follows this one (what FingerprintManagerCompat hands on). */
    public Object getCancellationSignalObject() {
        synchronized (this) {
            if (platformSignal == null) {
                platformSignal = new android.os.CancellationSignal();
                if (canceled) {
                    platformSignal.cancel();
                }
            }
            return platformSignal;
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        if (canceled && listener != null) {
            listener.onCancel();
        }
    }
}
