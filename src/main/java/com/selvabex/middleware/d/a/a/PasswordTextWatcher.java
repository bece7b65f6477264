package com.selvabex.middleware.d.a.a;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 密码输入框的监听：输满6位时把密码交给输入监听
 */
class PasswordTextWatcher implements TextWatcher {
    private static final int PASSWORD_LENGTH = 6;

    final PasswordKeyboardDialog dialog;
    /**
     * The keypad appends to the field and then sets the same text again, so a full PIN passes
     * here twice; it is handed on once.
     */
    private String handedPin;

    PasswordTextWatcher(PasswordKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Dropping below six characters clears the guard, so the same PIN typed again is handed on
        // again.
        if (s.length() < PASSWORD_LENGTH) {
            handedPin = null;
        } else if (s.length() == PASSWORD_LENGTH && !s.toString().equals(handedPin) && dialog.listener != null) {
            handedPin = s.toString();
            dialog.listener.onPasswordInput(handedPin);
        }
    }
}
