/*
 * Holds a city's code and name with fixed defaults, and picks the selected or the normal title
 * colour from its selected flag.
 */
package com.selvabex.middleware.region;

import com.selvabex.middleware.ColorIds;

/**
 * 城市信息对象
 */
public class CityInfo {

    private String code = "01";
    private String cityName = "北京市";
    private boolean selected = false;

    public int getTextColor() {
        if (selected) {
            return ColorIds.homeSelectedTextColor;
        }
        return ColorIds.text_title1_color;
    }


    public String getCityName() {
        return cityName;
    }

}
