/*
 * Copies layout ids from the lib_common module's R class under the same names, so shared custom
 * views can inflate them through this class.
 */
package app.res;

/**
 * The layouts of the shared custom views, by resource name.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * These are only resource ids; each user must inflate the layout itself, and the view ids
     * inside it come from lib_common's R.
     */
    public static final int navigation_title = com.selvabex.lib_common.R.layout.navigation_title;
    public static final int item_marquee_view = com.selvabex.lib_common.R.layout.item_marquee_view;
    public static final int zbase_marquee_text = com.selvabex.lib_common.R.layout.zbase_marquee_text;
    public static final int layout_custom_load_view = com.selvabex.lib_common.R.layout.layout_custom_load_view;
    public static final int layout_custom_page_load_view = com.selvabex.lib_common.R.layout.layout_custom_page_load_view;
    public static final int layout_custom_pull_refresh = com.selvabex.lib_common.R.layout.layout_custom_pull_refresh;
    public static final int layout_load_more = com.selvabex.lib_common.R.layout.layout_load_more;
}
