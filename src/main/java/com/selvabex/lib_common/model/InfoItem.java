/*
 * Row data for an information list: code, icon, background, type, category, value, subtitle and
 * edit and click flags. Nine convenience constructors differ in argument order and defaults and
 * all end in the nine-argument one, which swaps -1 icon and background for default resources and
 * fills empty values. Argument order needs care: some overloads take value before subtitle and
 * others subtitle before value. Several overloads pass the text_title1_color colour id as the
 * type.
 */
package com.selvabex.lib_common.model;

import app.common.R;
import app.common.util.EmptyUtil;
import com.selvabex.lib_common.base.theme.ThemeConfig;

public class InfoItem extends ThemeConfig {
    private int background;
    private int code;
    private int iconRes;
    private String value;
    private int type;
    private String category;
    private String subtitle;
    private boolean clickable;
    private boolean editable;
    private boolean extended;
    private String label;
    private String alignment;

    public InfoItem(int code, int iconRes, int background, int type, String category, String value, String subtitle, boolean editable, boolean clickable) {
        this.code = code;
        // An icon of -1 becomes the ic_right mipmap and a background of -1 the default rounded
        // drawable.
        this.iconRes = iconRes == -1 ? R.mipmap.ic_right : iconRes;
        this.background = background == -1 ? R.drawable.white_round_0_0_0_0 : background;
        // With an empty value, the two categories 基本信息 and 扩展信息 are flagged extended and keep an
        // empty value; every other category shows the dash placeholder. Extended is never set true
        // in any other case.
        if (EmptyUtil.isNullOrEmptyString(value)) {
            if ("基本信息".equals(category) || "扩展信息".equals(category)) {
                extended = true;
                value = "";
            } else {
                value = "- - -";
            }
        }
        this.value = value;
        this.type = type;
        this.category = category;
        this.subtitle = subtitle;
        this.clickable = clickable;
        this.editable = editable;
        // label is never set and stays null
        label = label;
        alignment = "left";
    }

    public InfoItem(int background, String category, String value, String subtitle) {
        this(background, category, value, subtitle, true);
    }

    public InfoItem(int background, String category, String value, String subtitle, boolean clickable) {
        // Code and icon -1, editable false; type receives the text_title1_color id.
        this(-1, -1, background, R.color.text_title1_color, category, value, subtitle, false, clickable);
    }

    public InfoItem(int background, String category, String value) {
        this(background, category, value, "");
    }

    public InfoItem(int background, String category, String value, String subtitle, boolean editable, boolean clickable) {
        // Passes subtitle before value because the seven-argument overload expects that order.
        this(background, R.color.text_title1_color, category, subtitle, value, editable, clickable);
    }

    public InfoItem(int background, String category, String value, boolean clickable) {
        this(background, category, value, "", false, clickable);
    }

    public InfoItem(String category, String value) {
        // new InfoItem("Name", null) goes through the four- and five-argument String overloads and
        // ends with code -1, icon ic_right, the default background, editable false, clickable true
        // and value shown as the dash placeholder.
        this(category, value, "", true);
    }

    public InfoItem(String category, String value, String subtitle, boolean clickable) {
        // Swaps to subtitle-then-value order to match the five-argument overload.
        this(category, subtitle, value, false, clickable);
    }

    public InfoItem(String category, String subtitle, String value, boolean editable, boolean clickable) {
        // The default drawable is passed directly, which gives the same result as passing -1.
        this(-1, -1, R.drawable.white_round_0_0_0_0, R.color.text_title1_color, category, value, subtitle, editable, clickable);
    }

    public InfoItem(int background, int iconRes, int type, String category, String value, String subtitle, boolean editable, boolean clickable) {
        this(-1, iconRes, background, type, category, value, subtitle, editable, clickable);
    }

    public InfoItem(int background, int type, String category, String subtitle, String value, boolean editable, boolean clickable) {
        // Icon is left as -1, so the main constructor substitutes ic_right.
        this(background, -1, type, category, value, subtitle, editable, clickable);
    }

    public int getBackground() {
        return background;
    }

    public int getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEditable() {
        return editable;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isExtended() {
        return extended;
    }

}
