/*
 * Forwards each text change of one input box to the owning InputItemBinder's callback as this
 * watcher's key paired with the trimmed text, and logs the before and after events.
 */
package com.selvabex.lib_common.item.binder;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.util.LogUtil;

class InputTextWatcher implements TextWatcher {

    final InputItemBinder outer;
    final String key;

    InputTextWatcher(InputItemBinder outer, String key) {
        this.outer = outer;
        this.key = key;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtil.logError("BaseRightInputBinder", "beforeTextChanged");

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so "  ab " is reported as "ab"; with no listener the change is
        // dropped.
        String value = s.toString().trim();
        if (outer.listener != null) outer.listener.onResult(key, value);
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.logError("BaseRightInputBinder", "afterTextChanged");
    }

}
