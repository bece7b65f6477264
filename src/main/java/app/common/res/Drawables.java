package app.common.res;

/**
 * Icons of the shared view helpers, by resource name.
 */
public final class Drawables {

    private Drawables() {
    }

    /**
     * Resolved from lib_common's mipmaps, so those icon names must stay.
     */
    public static final int hide_pswd_icon = com.selvabex.lib_common.R.mipmap.hide_pswd_icon;
    public static final int show_pswd_icon = com.selvabex.lib_common.R.mipmap.show_pswd_icon;
}
