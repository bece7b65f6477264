/*
 * Picks one device identifier from the telephony service or the ANDROID_ID secure setting,
 * depending on the platform version, using the Context that AppUtils.getApp() returns. getDeviceId
 * tries the IMEI first, and if that is empty it makes exactly one fallback attempt chosen by API
 * range. Each telephony reader returns null when the service is absent or its call throws, for
 * example a SecurityException when the phone-state permission is missing.
 */
package device.id;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.monitor.AppUtils;

@SuppressLint("HardwareIds")
public class AndroidDeviceId extends BaseDeviceId {

    private  String readAndroidId() {
        return Settings.Secure.getString(AppUtils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressWarnings("deprecation")
    private  String readPhoneDeviceId() {
        final String deviceId;
        TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return null;
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceId;
    }

    @SuppressLint("MissingPermission")
    private  String readImei() {
        final String deviceId;
        TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return null;
        try {
            // getImei is called only from O onward, so earlier releases get null here and always
            // reach the fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = telephonyManager.getImei();
            } else {
                deviceId = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceId;
    }

    @SuppressLint("MissingPermission")
    private  String readMeid() {
        final String deviceId;
        TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = telephonyManager.getMeid();
            } else {
                deviceId = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return deviceId;
    }

    public String getDeviceId() {
        String deviceId = null;
        // do/while(false) makes a single-pass block, so break skips the fallbacks once an IMEI is
        // found.
        do {
            deviceId = readImei();
            if (!TextUtils.isEmpty(deviceId)) {
                break;
            }
            // A device at N, for example, gets no IMEI, reads the telephony device id, and returns
            // null if that is empty. ANDROID_ID is used only outside the M-to-N_MR1 and O-to-P
            // ranges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                deviceId = readPhoneDeviceId();
                if (TextUtils.isEmpty(deviceId)) deviceId = null;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                deviceId = readMeid();
                if (TextUtils.isEmpty(deviceId)) deviceId = null;
            } else {
                deviceId = readAndroidId();
            }
        } while (false);
        if (TextUtils.isEmpty(deviceId)) {
        }
        return deviceId;
    }
}
