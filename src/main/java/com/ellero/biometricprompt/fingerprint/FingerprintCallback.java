/*
 * Results a caller receives from a fingerprint check, a cancellation or the dialog's buttons.
 */
package com.ellero.biometricprompt.fingerprint;

public interface FingerprintCallback {
    //success
    void onSuccess();
    //auth error
    void onError(int code);

    //有硬件，但没有录入指纹
    void onNoFingerprintEnrolled();
    void onNoHardware();
    void onUsePassword();
    void onCancel();
    void onAuthCanceled();
}
