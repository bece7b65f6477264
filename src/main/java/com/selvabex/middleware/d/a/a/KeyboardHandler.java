/*
 * Handler that turns keypad messages into password edits. For a what-0 message it appends the
 * key's digit at any position below 11 except 9. At position 11 it removes the last character, but
 * only when there is input. It ignores every other case. Each edit updates inputText and writes it
 * back to the field.
 */
package com.selvabex.middleware.d.a.a;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * 键盘的handler
 */
class KeyboardHandler extends Handler {

    final PasswordKeyboardDialog dialog;

    KeyboardHandler(PasswordKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (msg.what == 0) {
            int i = (int) msg.obj;
            if (i < 11 && i != 9) { // 点击的不是退格键和特殊键
                dialog.inputText = dialog.passwordEditText.getText().append(dialog.numberList.get(i).get("num")).toString();
            } else if (i == 11 && !TextUtils.isEmpty(dialog.inputText) && !dialog.inputText.equals("")) { // 点击的是退格键
                // The removed range is the last character: with inputText "123", delete(2, 3)
                // leaves "12".
                dialog.inputText = dialog.passwordEditText.getText().delete(dialog.inputText.length() - 1, dialog.inputText.length()).toString();
            } else { // 点击的是特殊键
                return;
            }
            dialog.passwordEditText.setText(dialog.inputText);
        }

    }


}
