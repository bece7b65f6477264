package app.biometric.resource.crypto;

import android.os.Build;

/**
 * Whether the platform offers the fingerprint API (Android 6) or the biometric prompt (Android 9).
 */
public class FingerprintSupport {

    public static boolean isFingerprintSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isBiometricSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
