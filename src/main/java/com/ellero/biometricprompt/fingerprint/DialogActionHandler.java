/*
 * Forwards the dialog's button clicks to the FingerprintCallback stored on FingerprintAuthImpl,
 * skipping them when none is set, and stops the hardware scan when the dialog closes.
 */
package com.ellero.biometricprompt.fingerprint;

class  DialogActionHandler implements FingerprintDialog.DialogActionListener {
  final FingerprintAuthImpl authImpl;
  DialogActionHandler(FingerprintAuthImpl impl){
    authImpl = impl;
  }
  @Override
  public void onUsePassword() {
    if(authImpl.callback != null){
      authImpl.callback.onUsePassword();
    }
  }

  @Override
  public void onCancelClicked() {
    if(authImpl.callback != null) {
      authImpl.callback.onCancel();
    }
  }

  @Override
  public void onDismiss() {
    // A signal that is already cancelled is skipped, so a second dismissal does not cancel it
    // again.
    if(authImpl.cancelSignal != null && !authImpl.cancelSignal.isCanceled()){
      authImpl.cancelSignal.cancel();
    }
  }

}
