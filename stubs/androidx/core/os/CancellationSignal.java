// Stand-in for androidx.core.os.CancellationSignal (AndroidX core, not on Maven Central).
package androidx.core.os;

public final class CancellationSignal {

    public interface OnCancelListener {
        void onCancel();
    }

    private boolean canceled;
    private OnCancelListener listener;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        OnCancelListener l;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            l = listener;
        }
        if (l != null) {
            l.onCancel();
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
