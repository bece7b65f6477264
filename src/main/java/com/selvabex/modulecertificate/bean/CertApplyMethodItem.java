/*
 * Row model holding a type, title text, description and icon resource, with ThemeConfig spacing
 * set on construction; the shorter constructors supply defaults.
 */
package com.selvabex.modulecertificate.bean;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.theme.ThemeConfig;
import com.selvabex.modulecertificate.DrawableResources;

public class CertApplyMethodItem extends ThemeConfig {

    private int type;
    private String title;
    private String desc;
    private int icon;

    public CertApplyMethodItem(int type, int icon, int heightTop, int title, String desc){
        this.type = type;
        this.desc = desc;
        // title arrives as a string resource id and is resolved once here, so BaseApplication must
        // already be set up, and the stored text does not follow later resource changes.
        this.title = BaseApplication.getInstance().getString(title);
        this.icon = icon;
        setHeightTop(heightTop);
        setHeightLeft(10);
        setHeightRight(10);
    }
    public CertApplyMethodItem(int type, int heightTop, int title, String desc){
        this(type, DrawableResources.ic_right_80, heightTop, title, desc);
    }
    /**
     * Example: (type, title, desc) gives icon ic_right_80 and spacing 10 on top, left and right.
     */
    public CertApplyMethodItem(int type, int title, String desc){
        this(type, DrawableResources.ic_right_80, 10, title, desc);
    }

    public String getTitle() {
        return title;
    }
    public int getType() {
        return type;
    }
    public int getIcon() {
        return icon;
    }
    public String getDesc() {
        return desc;
    }
}
