/*
 * Picks the login greeting from the device's current hour, in the default time zone.
 */
package com.selvabex.middleware.certificate2;

import java.util.Calendar;

/**
 * 登录页的问候语，按当前时段给出
 */
public class WelcomeTipUtils {

    public static String getWelcomeTip() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 0-11 are morning and 12-17 afternoon. Anything from 18 on is evening, so 11:59
        // gives morning and 18:00 gives evening.
        if (hour < 12) {
            return "上午好，欢迎回来";
        } else if (hour < 18) {
            return "下午好，欢迎回来";
        }
        return "晚上好，欢迎回来";
    }
}
