/*
 * Card data for a list: a background drawable, code, title, subtitle, display value and enabled
 * flag, on top of the inherited theme settings.
 */
package com.selvabex.lib_common.model;

import app.common.R;
import app.common.util.EmptyUtil;
import com.selvabex.lib_common.base.theme.ThemeConfig;

public class CardItem extends ThemeConfig {
    private int background;
    private int code;
    private String subtitle;
    private String title;
    private String value;
    private boolean enabled4;

    public CardItem() {
    }

    public CardItem(int background, int code, String title, String subtitle, String value) {
        // Items built through this constructor are always enabled.
        this(background, code, title, subtitle, value, true);
    }

    public CardItem(int background, int code, String title, String subtitle, String value, boolean enabled) {
        // A background of -1 selects the default white rounded drawable; any other value is used
        // as a resource id.
        this.background = background == -1 ? R.drawable.white_round_0_0_0_0 : background;
        // Values that EmptyUtil reports as null or empty are stored as a dash placeholder instead,
        // so such a card still shows something; the no-argument constructor leaves every field
        // unset.
        if (EmptyUtil.isNullOrEmptyString(value)) {
            value = "- - -";
        }
        this.value = value;
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled4 = enabled;
    }

    public int getBackground() {
        return background;
    }

    public int getCode() {
        return code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled4;
    }

    public String getValue() {
        return value;
    }

}
