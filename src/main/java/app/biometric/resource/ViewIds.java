/*
 * Copies the view ids of the fingerprint prompt layout from the middleware module's R class under
 * the same names, so prompt code can look those views up after inflating the layout.
 */
package app.biometric.resource;

/**
 * View ids of the fingerprint prompt layout.
 */
public final class ViewIds {
    public static final int view = com.selvabex.middleware.R.id.view;
    public static final int ivFingerprint = com.selvabex.middleware.R.id.ivFingerprint;
    public static final int tvFirstTip = com.selvabex.middleware.R.id.tvFirstTip;
    public static final int tvUsepwd = com.selvabex.middleware.R.id.tvUsepwd;
    public static final int tvCancel = com.selvabex.middleware.R.id.tvCancel;
}
