/*
 * Exposes three dialog style resource IDs from the common library's R class under the same names,
 * so callers need not import that class.
 */
package app.ui.common;

/**
 * Dialog styles, by resource name.
 */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int dialog = com.selvabex.lib_common.R.style.dialog;
    public static final int dialog_from_bottom_anim = com.selvabex.lib_common.R.style.dialog_from_bottom_anim;
    public static final int loading_dialog = com.selvabex.lib_common.R.style.loading_dialog;
}
