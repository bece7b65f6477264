package face;

import com.obdenor.ywtbphoneshield.R;

/**
 * Themes of the face SDK's dialogs.
 */
public final class Styles {
    /**
     * This is the style resource used for the face SDK's dialogs, taken from the app's R class.
     */
    public static final int dialog = R.style.FaceSdkDialog;

    private Styles() {
    }
}
