/*
 * Touch listener that YFYButton installs on itself.
 */
package com.selvabex.libcustomview.view.button;

import android.view.MotionEvent;
import android.view.View;

class ButtonTouchListener implements View.OnTouchListener {

    final YFYButton button;

    ButtonTouchListener(YFYButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so the keyboard is hidden once, at the start of a press.
        if (motionEvent.getAction() == 0 && button.hideKeyboardOnPress) {
            button.hideKeyboard();
        }
        button.setBackgroundDrawable(button.backgroundDrawable);
        // Returning true stops the view's own click handling. YFYButton returns false once a click
        // listener has been set.
        return button.updateColorForAction(motionEvent.getAction());
    }
}
