package com.selvabex.modulelogin.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.UserSessionUtils;

/**
 * Watches the phone field of the password login page. The other login ways (fingerprint, lock
 * pattern) belong to the saved account, so their link shows only while the saved phone is typed.
 */
class PhoneTextWatcher implements TextWatcher {

    final PasswordLoginFragment fragment;

    PhoneTextWatcher(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so spaces around a typed number still match. A null saved phone never equals
        // the text. memberLoginWay is read on every keystroke.
        boolean savedPhone = s.toString().trim().equals(UserSession.memberLoginWay.getUserPhone());
        // INVISIBLE keeps the link's space, so the layout does not shift as it toggles.
        fragment.presenter.binding.tvOtherLoginWay.setVisibility(
                savedPhone && UserSessionUtils.isFingerprintOrPatternEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
