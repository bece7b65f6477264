package app.biometric.resource;

import com.obdenor.ywtbphoneshield.R;

/**
 * Colours of the fingerprint prompt's tip text: failure red and success green.
 */
public final class ColorIds {
    public static final int biometricprompt_color_FF5555 = R.color.biometricprompt_color_FF5555;
    public static final int biometricprompt_color_82C785 = R.color.biometricprompt_color_82C785;

    private ColorIds() {
    }
}
