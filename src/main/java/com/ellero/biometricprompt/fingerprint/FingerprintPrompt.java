/*
 * The prompt runs straight from the constructor, which build() calls. It reports onNoHardware when
 * both platform support checks fail and lets canAuthenticate report missing hardware or
 * enrollment. Otherwise it copies the builder's values into FingerprintSettings and starts
 * authentication. Each early exit only returns, so the callback is the only way a caller learns
 * the outcome.
 */
package com.ellero.biometricprompt.fingerprint;

import android.app.Activity;

import app.biometric.resource.crypto.FingerprintSupport;
import com.ellero.biometricprompt.fingerprint.settings.FingerprintSettings;

public class FingerprintPrompt {

    public FingerprintPrompt(Builder builder) {
        // builder.callback is used here and later without a null check, so setCallback must be
        // called before build.
        if (!FingerprintSupport.isFingerprintSupported() && !FingerprintSupport.isBiometricSupported()) {
            builder.callback.onNoHardware();
            return;
        }

        FingerprintAuth fingerprintAuth = FingerprintAuthImpl.getInstance();

        if (!fingerprintAuth.canAuthenticate(builder.activity, builder.callback)) {
            return;
        }

        FingerprintSettings fingerprintSettings = new FingerprintSettings();
        // These fields are mapped by position, not by name: the cancel color goes into state, the
        // use-password color into attempts and the icon tint into timeout, and FingerprintDialog
        // reads them back for those same views.
        fingerprintSettings.setState(builder.cancelColor);
        fingerprintSettings.setAttempts(builder.usePwdColor);
        fingerprintSettings.setTimeout(builder.iconTint);
        fingerprintSettings.setEnabled(builder.showUsePwd);
        fingerprintSettings.setTitle(builder.titleText);
        fingerprintSettings.setSubtitle(builder.cancelText);
        fingerprintSettings.setNegativeButtonText(builder.usePwdText);
        fingerprintSettings.setDescription(builder.subtitleText);
        fingerprintAuth.authenticate(builder.activity,fingerprintSettings,builder.callback);
    }

    /**
     * Only the icon tint and the callback have setters, so the other fields keep their Java
     * defaults of zero, false and null.
     */
    public static class Builder {
        private Activity activity;

        private int usePwdColor;
        private int cancelColor;
        private int iconTint;

        private boolean showUsePwd;

        private String usePwdText;
        private String titleText;
        private String cancelText;
        private String subtitleText;
        private FingerprintCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setIconTint(int iconTint) {
            this.iconTint = iconTint;
            return this;
        }

        public Builder setCallback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerprintPrompt build() {
            return new FingerprintPrompt(this);
        }
    }
}
