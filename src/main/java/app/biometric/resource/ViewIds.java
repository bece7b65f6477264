package app.biometric.resource;

import com.obdenor.ywtbphoneshield.R;

/**
 * View ids of the fingerprint dialog layout.
 */
public final class ViewIds {
    public static final int ivFingerprint = R.id.ivFingerprint;
    public static final int tvFirstTip = R.id.tvFirstTip;
    public static final int tvUsepwd = R.id.tvUsepwd;
    public static final int tvCancel = R.id.tvCancel;
    public static final int view = R.id.view;

    private ViewIds() {
    }
}
