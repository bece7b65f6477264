/*
 * Turns fingerprint-manager events into feedback on the shared static dialog and into
 * FingerprintCallback calls, using the activity and callback stored on the FingerprintAuthImpl it
 * was built with; a failed match only updates and shakes the tip, while errors and success also
 * report to the callback.
 */
package com.ellero.biometricprompt.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.biometric.resource.ColorIds;
import app.resource.ResourceIds;

class AuthCallbackHandler extends FingerprintManagerCompat.AuthenticationCallback {
  final FingerprintAuthImpl authImpl;
  AuthCallbackHandler(FingerprintAuthImpl impl){
    authImpl = impl;
  }
  @Override
  public void onAuthenticationFailed() {
    // A non-matching finger does not end the session, so the dialog stays open for another try.
    FingerprintAuthImpl.dialog.showTip(authImpl.activity.getString(ResourceIds.biometricprompt_verify_failed), ColorIds.biometricprompt_color_FF5555);
    FingerprintAuthImpl.dialog.shakeTip();
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    super.onAuthenticationError(errMsgId, errString);
    // 5: 认证已取消
    if(errMsgId == 5){
      // Returning here skips the tip update and onError, so this code reaches the caller only
      // through onAuthCanceled.
      authImpl.callback.onAuthCanceled();
      return;
    }
    FingerprintAuthImpl.dialog.showTip(errString.toString(), ColorIds.biometricprompt_color_FF5555);
    FingerprintAuthImpl.dialog.shakeTip();
    authImpl.callback.onError(errMsgId);
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) { }

  @Override
  public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
    FingerprintAuthImpl.dialog.showTip(authImpl.activity.getString(ResourceIds.biometricprompt_verify_success), ColorIds.biometricprompt_color_82C785);
    authImpl.callback.onSuccess();
    // The callback runs before dismissal; dismissing then reaches DialogActionHandler.onDismiss,
    // which cancels the signal only if it is not already cancelled.
    FingerprintAuthImpl.dialog.dismiss();
  }
}
