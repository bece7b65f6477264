/*
 * Copies colour ids from the lib_common module's R class under the same names, so shared views can
 * refer to them from this package.
 */
package app.res;

/**
 * Colours (and the navigation bar background) of the shared views, by resource name.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int colorBlack = com.selvabex.lib_common.R.color.colorBlack;
    public static final int colorBlue = com.selvabex.lib_common.R.color.colorBlue;
    public static final int main_bg_gray = com.selvabex.lib_common.R.color.main_bg_gray;
    /**
     * Unlike the others this is a mipmap id, so it must be loaded as a drawable, not as a colour.
     */
    public static final int navigation_bg = com.selvabex.lib_common.R.mipmap.navigation_bg;
    public static final int pickerview_timebtn_nor = com.selvabex.lib_common.R.color.pickerview_timebtn_nor;
    public static final int transparent_bg = com.selvabex.lib_common.R.color.transparent_bg;
    public static final int white = com.selvabex.lib_common.R.color.white;
}
