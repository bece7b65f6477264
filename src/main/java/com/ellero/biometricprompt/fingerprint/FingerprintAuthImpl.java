/*
 * Runs one fingerprint session by starting the hardware scan with a cancellation signal and a
 * shared crypto object, then showing a FingerprintDialog kept in a static field that
 * AuthCallbackHandler writes tips into. The activity, callback and signal are package-visible
 * fields read by the two handler classes, so authenticate sets them before the scan starts.
 * canAuthenticate is meant to run first.
 */
package com.ellero.biometricprompt.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import android.app.Activity;
import android.content.Context;

import app.biometric.resource.crypto.CipherFactory;
import com.ellero.biometricprompt.fingerprint.settings.FingerprintSettings;

public class FingerprintAuthImpl implements FingerprintAuth{
  private final String tag = FingerprintAuthImpl.class.getName();

  private static FingerprintAuthImpl instance;

  private static FingerprintManagerCompat.CryptoObject cryptoObject;
  private FingerprintManagerCompat fingerprintManager;

  Activity activity;
  FingerprintCallback callback;
  CancellationSignal cancelSignal;
  static FingerprintDialog dialog;
  private DialogActionHandler dialogListener = new DialogActionHandler(this);
  private AuthCallbackHandler authCallback = new AuthCallbackHandler(this);

  public static FingerprintAuthImpl getInstance(){

    if(instance  == null){
      synchronized (FingerprintAuthImpl.class){
        if(instance == null){
          instance = new FingerprintAuthImpl();
        }
      }
    }
    // This runs on every call, not only on first creation, so each getInstance builds a new
    // cipher; on failure the stack trace is printed and the earlier crypto object, or null, stays
    // in place.
    try{
      CipherFactory cipherFactory = new CipherFactory();
      cryptoObject = new FingerprintManagerCompat.CryptoObject(cipherFactory.createCipher());
    }
    catch (Exception e){
      e.printStackTrace();
    }
    return instance;
  }

  @Override
  public void authenticate(Activity activity, FingerprintSettings settings, FingerprintCallback callback){
    this.activity = activity;
    this.callback = callback;

    fingerprintManager = FingerprintManagerCompat.from(activity);
    cancelSignal = new CancellationSignal();
    // The listener reads the static dialog at the moment of cancellation, so it acts on whichever
    // dialog is current then; isAdded skips one that is not attached.
    cancelSignal.setOnCancelListener(() -> { if (dialog.isAdded()) dialog.dismiss(); });
    // The scan starts before the dialog is created and shown.
    fingerprintManager.authenticate(cryptoObject, 0, cancelSignal, authCallback, null);

    dialog = FingerprintDialog.newInstance()
            .setListener(dialogListener)
            .setStyle(settings);

    dialog.show(activity.getFragmentManager(), tag);
  }

  @Override
  public boolean canAuthenticate(Context context,FingerprintCallback callback) {
    // Hardware is checked before enrollment, so a device lacking both reports only onNoHardware.
    if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
      callback.onNoHardware();
      return false;
    }
    if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
      callback.onNoFingerprintEnrolled();
      return false;
    }
    return true;
  }
}
