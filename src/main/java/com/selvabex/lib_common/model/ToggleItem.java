/*
 * Theme item holding an on/off flag and passing a radius to the inherited theme settings; the flag
 * defaults to false and the radius to 10.
 */
package com.selvabex.lib_common.model;

import com.selvabex.lib_common.base.theme.ThemeConfig;

public class ToggleItem extends ThemeConfig {
    private boolean enabled2;

    public ToggleItem() {
        this(false,10);
    }

    public ToggleItem(boolean enabled) {
        this(enabled, 10);
    }

    public ToggleItem(int radius) {
        this(false, radius);
    }

    public ToggleItem(boolean enabled, int radius) {
        this.enabled2 = enabled;
        setRadius(radius);
    }

    public boolean isEnabled() {
        return enabled2;
    }

}
