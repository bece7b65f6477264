/*
 * Maps icon and image names to int ids through public static final fields, with no methods and no
 * mutable state. Ids rise strictly as the names rise in ASCII order. The fields set in the static
 * block fit into that same rising run instead of taking a separate range. Reading one of those
 * fields forces MipmapIds to initialize, while reading an inline one never loads the class at all.
 */
package app.res;

/**
 * Holds int mipmap ids under fixed names. Initialized fields are compile-time constants that
 * callers inline. Changing one requires rebuilding every caller. Fields without an initializer are
 * set once in the static block and are read at run time.
 */
public final class MipmapIds {
    /**
     * Each inline initializer is a constant expression, so a field like this can be used as a
     * switch case label or an annotation element value.
     */
    public static final int app_update_icon = 2131623937;
    public static final int back_black = 2131623942;
    public static final int bar_book_default = 2131623943;
    public static final int bar_book_selected = 2131623944;
    public static final int bar_cook_defaul = 2131623945;
    public static final int bar_cook_selected = 2131623946;
    public static final int bar_find_default = 2131623947;
    public static final int bar_find_selected = 2131623948;
    public static final int bar_home_default = 2131623949;
    public static final int bar_home_selected = 2131623950;
    public static final int bar_me_default = 2131623951;
    public static final int bar_me_selected = 2131623952;
    public static final int chef_load_failure = 2131623969;
    public static final int chef_no_data = 2131623970;
    public static final int customer_password_keyboard_delete_normal = 2131623972;
    public static final int customer_password_keyboard_delete_pressed = 2131623973;
    public static final int delete_black = 2131623974;
    public static final int failure_wifi = 2131623975;
    public static final int ic_logo = 2131624009;
    public static final int ic_right = 2131624016;
    public static final int ic_right_white = 2131624018;
    public static final int ic_tabbar_discover = 2131624024;
    public static final int ic_tabbar_discoverhl = 2131624025;
    public static final int ic_tabbar_mainframe = 2131624026;
    public static final int ic_tabbar_mainframehl = 2131624027;
    public static final int ic_tabbar_me = 2131624028;
    public static final int ic_tabbar_mehl = 2131624029;
    public static final int ic_tabbar_order = 2131624030;
    public static final int ic_tabbar_orderhl = 2131624031;
    /**
     * A blank final: the compiler requires exactly one assignment to it in the static block below.
     * Callers compile to a field read, so it cannot serve as a switch case label.
     */
    public static final int icon_red_package_bomb_1;
    public static final int icon_red_package_bomb_2;
    public static final int icon_red_package_normal;
    public static final int icon_red_package_pb_bg;
    public static final int left_back_icon;
    public static final int loading = 2131624046;
    public static final int loading_01 = 2131624047;
    public static final int loading_02 = 2131624048;
    public static final int loading_03 = 2131624049;
    public static final int loading_04 = 2131624050;
    public static final int loading_05 = 2131624051;
    public static final int loading_06 = 2131624052;
    public static final int loading_07 = 2131624053;
    public static final int loading_left = 2131624054;
    public static final int loading_right = 2131624055;
    public static final int nav_more_blank_icon;
    public static final int nav_return_normal;
    public static final int navigation_bg;
    public static final int news_renovate = 2131624065;
    public static final int no_banner;
    public static final int share_icon_card = 2131624074;
    public static final int share_icon_collection_default = 2131624075;
    public static final int share_icon_collection_selected = 2131624076;
    public static final int share_icon_delete = 2131624077;
    public static final int share_icon_friend = 2131624078;
    public static final int share_icon_qq = 2131624079;
    public static final int share_icon_space = 2131624080;
    public static final int share_icon_wechat = 2131624081;
    public static final int splash_bg = 2131624083;
    public static final int user_head_picture_defaul = 2131624085;
    public static final int wjl = 2131624087;

    // Assigned here rather than inline so callers read them at run time instead of inlining them.
    static {
        // Each value fills a gap between the inline ids: icon_red_package_bomb_1 at 2131624035
        // falls after ic_tabbar_orderhl at 2131624031 and before loading at 2131624046.
        icon_red_package_bomb_1 = 2131624035;
        icon_red_package_bomb_2 = 2131624036;
        icon_red_package_normal = 2131624037;
        icon_red_package_pb_bg = 2131624038;
        left_back_icon = 2131624045;
        nav_more_blank_icon = 2131624060;
        nav_return_normal = 2131624061;
        navigation_bg = 2131624062;
        // no_banner at 2131624067 sits between the inline news_renovate (2131624065) and
        // share_icon_card (2131624074), so the gaps in the sequence are not reserved for run-time
        // fields.
        no_banner = 2131624067;
    }
}
