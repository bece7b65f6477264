package app.biometric.resource;

/**
 * Colour resource ids of the fingerprint prompt's tip (failure red, success green).
 */
public final class ColorIds {
    /**
     * Resolved from the middleware module's R class, so the colour names there must stay as they
     * are.
     */
    public static final int biometricprompt_color_FF5555 = com.selvabex.middleware.R.color.biometricprompt_color_FF5555;
    public static final int biometricprompt_color_82C785 = com.selvabex.middleware.R.color.biometricprompt_color_82C785;
}
