/*
 * Gathers device facts for requests. getIMEI prefers an IMEI stored in UserInfoCfg and otherwise
 * falls back to DeviceIdentity.getChannel. getTerminal builds a flat map of term_* fields from
 * Build constants, the Wi-Fi MAC and the SIM subscriber id. It uses the placeholder "无" or an
 * empty string wherever a value is unavailable or not collected.
 */
package kl.cds.android.sdk.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.monitor.AppUtils;
import app.monitor.DeviceIdentity;

import java.util.HashMap;
import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;

/**
 * <p>
 * 终端信息辅助工具箱
 */
public class TermInfoHelper {

    /**
     * The lint suppressions cover the hardware-id and permission warnings for the identity lookup,
     * and the value is also written to the debug log.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI() {

        String imei = DeviceIdentity.getChannel();
        LogCdsAndroidSdk.d(imei);
        return imei;

    }


    /**
     * 获取IMEI
     *
     * @param userInfoCfg userinfo config bean
     */
    public static String getIMEI(UserInfoCfg userInfoCfg) {

        String imei = userInfoCfg.getImei();

        // TextUtils.isEmpty treats null and "" alike, so a field blanked by IDHelper.reset falls
        // through to the device lookup.
        if (!TextUtils.isEmpty(imei)) {

            return imei;

        }

        return getIMEI();

    }

    /**
     * 获取终端信息
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static Map<String, Object> getTerminal() {

        TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);

        WifiManager mWifi = (WifiManager) AppUtils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        Map<String, Object> term = new HashMap<>();
        term.put("term_hdtype", "mobilephone");
        term.put("term_manufacturer", android.os.Build.MANUFACTURER);
        term.put("term_brand", android.os.Build.BRAND);
        term.put("term_model", android.os.Build.MODEL);
        // Calls the no-argument lookup, so an IMEI stored in UserInfoCfg does not appear in this
        // map.
        term.put("term_imei", TermInfoHelper.getIMEI());

        // Without a Wi-Fi service the MAC field gets the same placeholder text used for the other
        // missing values below.
        if (mWifi != null) {
            term.put("term_mac", mWifi.getConnectionInfo().getMacAddress());
        } else {
            term.put("term_mac", "无");
        }
        if (null != telephonyManager) {
            String simSn = null;
            // getSubscriberId can throw when the phone-state permission is not granted, so the
            // error is printed and the field falls back to the placeholder instead of aborting the
            // whole map.
            try {
                simSn = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            term.put("term_sim_sn", !TextUtils.isEmpty(simSn) ? simSn : "无");
        } else {
            term.put("term_sim_sn", "无");
        }
        term.put("term_desc", "无");
        term.put("term_os", "android");
        term.put("term_os_version", android.os.Build.VERSION.RELEASE);
        term.put("term_os_desc", "无");
        term.put("term_rom", android.os.Build.DISPLAY);
        // These keys are sent as empty strings rather than the placeholder, so consumers see both
        // forms of "no value".
        term.put("term_rom_version", "");
        term.put("term_rom_desc", "");
        term.put("term_sys_admin_name", "");
        term.put("term_ie_main_version", "");

        return term;

    }

}
