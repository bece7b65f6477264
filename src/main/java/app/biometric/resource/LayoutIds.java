package app.biometric.resource;

<<<<<<< HEAD
/**
 * Layout resource ids of the fingerprint prompt.
 */
public final class LayoutIds {
    public static final int biometricprompt_layout_fingerprint_dialog = com.selvabex.middleware.R.layout.biometricprompt_layout_fingerprint_dialog;
=======
import com.obdenor.ywtbphoneshield.R;

/**
 * Layouts of the fingerprint prompt.
 */
public final class LayoutIds {
    public static final int biometricprompt_layout_fingerprint_dialog = R.layout.biometricprompt_layout_fingerprint_dialog;

    private LayoutIds() {
    }
>>>>>>> 26fd463221db6bccba49ecb693584c25a324ed54
}
