package app.biometric.resource;

/**
 * Layout resource ids of the fingerprint prompt.
 */
public final class LayoutIds {
    /**
     * Refers to the middleware module's layout; renaming that layout breaks this id.
     */
    public static final int biometricprompt_layout_fingerprint_dialog = com.selvabex.middleware.R.layout.biometricprompt_layout_fingerprint_dialog;
}
