package app.biometric.resource;

<<<<<<< HEAD
/**
 * View ids of the fingerprint prompt layout.
 */
public final class ViewIds {
    public static final int view = com.selvabex.middleware.R.id.view;
    public static final int ivFingerprint = com.selvabex.middleware.R.id.ivFingerprint;
    public static final int tvFirstTip = com.selvabex.middleware.R.id.tvFirstTip;
    public static final int tvUsepwd = com.selvabex.middleware.R.id.tvUsepwd;
    public static final int tvCancel = com.selvabex.middleware.R.id.tvCancel;
=======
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
>>>>>>> 26fd463221db6bccba49ecb693584c25a324ed54
}
