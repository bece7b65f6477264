package com.selvabex.middleware.d.a.a;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 密码输入框的监听：输满6位时把密码交给输入监听
 */
class PasswordTextWatcher implements TextWatcher {
    private static final int PASSWORD_LENGTH = 6;

    final PasswordKeyboardDialog dialog;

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
        if (s.length() == PASSWORD_LENGTH && dialog.listener != null) {
            dialog.listener.onPasswordInput(s.toString());
        }
    }
}
