// Stand-in for androidx.core.hardware.fingerprint.FingerprintManagerCompat (AndroidX core, not on
// Maven Central). A device: this host has no fingerprint hardware, so nothing is detected or
// enrolled and an authentication attempt reports an error.
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.os.Handler;

import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;

public class FingerprintManagerCompat {

    public static final int FINGERPRINT_ERROR_HW_UNAVAILABLE = 1;

    private FingerprintManagerCompat() {
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat();
    }

    public boolean isHardwareDetected() {
        return false;
    }

    public boolean hasEnrolledFingerprints() {
        return false;
    }

    public void authenticate(CryptoObject crypto, int flags, CancellationSignal cancel,
            AuthenticationCallback callback, Handler handler) {
        callback.onAuthenticationError(FINGERPRINT_ERROR_HW_UNAVAILABLE, "Fingerprint hardware not available");
    }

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
