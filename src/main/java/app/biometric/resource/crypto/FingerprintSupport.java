package app.biometric.resource.crypto;

import android.os.Build;

/**
<<<<<<< HEAD
 * 系统对指纹的支持程度，按系统版本判断
 */
public class FingerprintSupport {

    /** 指纹接口（Android 6.0 起） */
=======
 * Whether the platform offers the fingerprint API (Android 6) or the biometric prompt (Android 9).
 */
public class FingerprintSupport {

>>>>>>> 26fd463221db6bccba49ecb693584c25a324ed54
    public static boolean isFingerprintSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

<<<<<<< HEAD
    /** 生物识别弹窗（Android 9 起） */
    public static boolean isBiometricSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** 系统设置里的指纹录入页（Android 9 起） */
    public static boolean supportsEnrollIntent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean supportsFingerprint() {
        return isFingerprintSupported();
    }
=======
    public static boolean isBiometricSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
>>>>>>> 26fd463221db6bccba49ecb693584c25a324ed54
}
