package app.biometric.resource;

import com.obdenor.ywtbphoneshield.R;

/**
 * Layouts of the fingerprint prompt.
 */
public final class LayoutIds {
    public static final int biometricprompt_layout_fingerprint_dialog = R.layout.biometricprompt_layout_fingerprint_dialog;

    private LayoutIds() {
    }
}
