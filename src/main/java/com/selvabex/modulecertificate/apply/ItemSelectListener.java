/*
 * Picker listener for SignAuthPresenter's authorization count. Only the with-view callback acts:
 * it takes the first wheel's index into countOptions, stores that entry as authCount and shows it
 * in the bound layout's tvAuthNum.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import com.selvabex.middleware.callback.PickerListener;
import com.selvabex.modulecertificate.databinding.AuthSettingBinding;

class ItemSelectListener implements PickerListener {

    final SignAuthPresenter owner;

    ItemSelectListener(SignAuthPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelected(int index, int index2, int index3) {
    }

    @Override
    public void onTimeSelectedWithView(int options1, int options2, int options3, View v) {
        // options1 must be a valid index into countOptions; options2 and options3 are not used.
        owner.authCount = owner.countOptions.get(options1);
        ((AuthSettingBinding) owner.binding).tvAuthNum.setText(owner.authCount);
    }
}
