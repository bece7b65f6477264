package app.biometric.resource;

<<<<<<< HEAD
/**
 * Colour resource ids of the fingerprint prompt's tip (failure red, success green).
 */
public final class ColorIds {
    public static final int biometricprompt_color_FF5555 = com.selvabex.middleware.R.color.biometricprompt_color_FF5555;
    public static final int biometricprompt_color_82C785 = com.selvabex.middleware.R.color.biometricprompt_color_82C785;
=======
import com.obdenor.ywtbphoneshield.R;

/**
 * Colours of the fingerprint prompt's tip text: failure red and success green.
 */
public final class ColorIds {
    public static final int biometricprompt_color_FF5555 = R.color.biometricprompt_color_FF5555;
    public static final int biometricprompt_color_82C785 = R.color.biometricprompt_color_82C785;

    private ColorIds() {
    }
>>>>>>> 26fd463221db6bccba49ecb693584c25a324ed54
}
