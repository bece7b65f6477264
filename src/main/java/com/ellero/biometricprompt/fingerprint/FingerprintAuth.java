/*
 * Contract for a fingerprint backend: check hardware and enrollment, reporting problems through
 * the callback, then start authentication from an activity.
 */
package com.ellero.biometricprompt.fingerprint;

import android.app.Activity;
import android.content.Context;

import com.ellero.biometricprompt.fingerprint.settings.FingerprintSettings;

public interface FingerprintAuth {
    void authenticate(Activity activity, FingerprintSettings settings, FingerprintCallback callback);
    boolean canAuthenticate(Context context, FingerprintCallback callback);
}
