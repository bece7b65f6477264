/*
 * Picker listener that stores the chosen period from the presenter's periodOptions and shows it in
 * tvAuthVerTime. The plain time callback does nothing.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import com.selvabex.middleware.callback.PickerListener;

/**
 * 选项选择器回调
 */
class OptionPickerListener implements PickerListener {

    final SignAuthPresenter presenter;

    OptionPickerListener(SignAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeSelected(int i, int i2, int i3) {
    }

    @Override
    public void onTimeSelectedWithView(int index, int p1, int p2, View view) {
        // index must lie within periodOptions, or get throws.
        presenter.authPeriod = presenter.periodOptions.get(index);
        presenter.binding.tvAuthVerTime.setText(presenter.authPeriod);
    }
}
