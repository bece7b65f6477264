// Stand-in for androidx.core.hardware.fingerprint.FingerprintManagerCompat (AndroidX core, not on
// Maven Central). As AndroidX does, it hands each call on to the platform's FingerprintManager
// (present when the device has the fingerprint feature), so whatever sensor the host has drives it.
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;

import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;

@SuppressWarnings("deprecation")
public class FingerprintManagerCompat {

    private final Context context;

    private FingerprintManagerCompat(Context context) {
        this.context = context;
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat(context);
    }

    private FingerprintManager platform() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                ? context.getSystemService(FingerprintManager.class) : null;
    }

    public boolean isHardwareDetected() {
        FingerprintManager fp = platform();
        return fp != null && fp.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager fp = platform();
        return fp != null && fp.hasEnrolledFingerprints();
    }

    public void authenticate(CryptoObject crypto, int flags, CancellationSignal cancel,
            final AuthenticationCallback callback, Handler handler) {
        FingerprintManager fp = platform();
        if (fp == null) {
            return;
        }
        final CryptoObject compatCrypto = crypto;
        fp.authenticate(crypto == null || crypto.getCipher() == null ? null : new FingerprintManager.CryptoObject(crypto.getCipher()),
                cancel == null ? null : (android.os.CancellationSignal) cancel.getCancellationSignalObject(), flags,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        callback.onAuthenticationError(errMsgId, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        callback.onAuthenticationHelp(helpMsgId, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // Hands back the caller's own CryptoObject; AndroidX builds it from the
                        // platform result's getCryptoObject.
                        callback.onAuthenticationSucceeded(new AuthenticationResult(compatCrypto));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }
                }, handler);
    }

    /**
     * Holds only a Cipher, whereas the AndroidX class can also carry a Signature or a Mac.
     */
    public static class CryptoObject {
        private final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }

        public Cipher getCipher() {
            return cipher;
        }
    }

    public static final class AuthenticationResult {
        private final CryptoObject cryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            cryptoObject = crypto;
        }

        public CryptoObject getCryptoObject() {
            return cryptoObject;
        }
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
