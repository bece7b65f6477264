/*
 * Settings row with a switch: code, icon, background, title, subtitle, a string value that holds
 * the switch state, and checkable and enabled flags. Seven constructors fill defaults and all
 * reach the eight-argument one, which swaps -1 icon and background for default resources. Unlike
 * the other items here, value and subtitle can change after construction.
 */
package com.selvabex.lib_common.model;

import app.common.R;
import com.selvabex.lib_common.base.theme.ThemeConfig;

public class SwitchItem extends ThemeConfig {
    private int background;
    private int code;
    private int iconRes;
    private String title;
    private String subtitle;
    private String value;
    private boolean enabled3;
    private boolean checkable;
    private String alignment;

    public SwitchItem(String title) {
        // new SwitchItem("Wi-Fi") passes through the three-, four- and five-argument overloads and
        // ends with code -1, icon ic_right, the default drawable, empty subtitle, checkable and
        // enabled true, and an empty value, so it reads as off.
        this(-1, -1, title);
    }

    public SwitchItem(int code, String title) {
        this(code, -1, title);
    }

    public SwitchItem(int code, int background, String title) {
        this(code, background, title, true);
    }

    public SwitchItem(int code, int background, String title, boolean checkable) {
        this(code, background, title, checkable, "");
    }

    public SwitchItem(String title, String subtitle, boolean enabled) {
        // Checkable true and an empty value, so this switch starts off; only enabled comes from
        // the caller.
        this(-1, -1, -1, title, subtitle, true, enabled, "");
    }

    public SwitchItem(String title, String subtitle, String value, boolean checkable) {
        // Enabled is true, and the given value decides the initial switch state.
        this(-1, -1, -1, title, subtitle, checkable, true, value);
    }

    public SwitchItem(int code, int background, String title, boolean checkable, String value) {
        this(code, -1, background, title, "", checkable, true, value);
    }

    public SwitchItem(int code, int iconRes, int background, String title, String subtitle, boolean checkable, boolean enabled, String value) {
        this.code = code;
        this.iconRes = iconRes == -1 ? R.mipmap.ic_right : iconRes;
        this.background = background == -1 ? R.drawable.white_round_0_0_0_0 : background;
        this.title = title;
        this.subtitle = subtitle;
        this.checkable = checkable;
        this.enabled3 = enabled;
        this.value = value;
        alignment = "left";
    }

    public int getBackground() {
        return background;
    }

    public int getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isEnabled() {
        return enabled3;
    }

    public String getValue() {
        return value;
    }

    public boolean isSwitchOn() {
        // The switch counts as on only when value is exactly 已开启; null, empty or any other text
        // reads as off, so turning it on means writing that exact string.
        return "已开启".equals(value);
    }

    /**
     * Returns this so the call can be chained, for example straight after construction.
     */
    public SwitchItem setValue(String value) {
        this.value = value;
        return this;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
