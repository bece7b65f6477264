/*
 * Answers from the Android API level alone; whether the device has fingerprint hardware or an
 * enrolled finger is not checked.
 */
package app.biometric.resource.crypto;

import android.os.Build;

/**
 * 系统对指纹的支持程度，按系统版本判断
 */
public class FingerprintSupport {

    /** 指纹接口（Android 6.0 起） */
    public static boolean isFingerprintSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** 生物识别弹窗（Android 9 起） */
    public static boolean isBiometricSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** 系统设置里的指纹录入页（Android 9 起） */
    public static boolean supportsEnrollIntent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Gives the same answer as isFingerprintSupported, using the Android 6.0 bound.
     */
    public static boolean supportsFingerprint() {
        return isFingerprintSupported();
    }
}
