/*
 * Copies drawable and mipmap ids from the lib_common module's R class under the same names.
 */
package app.res;

/**
 * Drawables of the shared views, by resource name.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    /**
     * This is a mipmap id rather than a drawable one; both load the same way through getDrawable.
     */
    public static final int chef_no_data = com.selvabex.lib_common.R.mipmap.chef_no_data;
    public static final int customer_password_keyboard_delete = com.selvabex.lib_common.R.drawable.customer_password_keyboard_delete;
    public static final int customer_password_keyboard_number = com.selvabex.lib_common.R.drawable.customer_password_keyboard_number;
    public static final int ic_refresh = com.selvabex.lib_common.R.drawable.ic_refresh;
    public static final int rectangle_gray_full_4 = com.selvabex.lib_common.R.drawable.rectangle_gray_full_4;
}
