/*
 * Receives a chosen time as hour, minute and second, with or without the View it came from.
 */
package com.selvabex.middleware.callback;

import android.view.View;

public interface PickerListener {

    void onTimeSelected(int hour, int minute, int second);

    void onTimeSelectedWithView(int hour, int minute, int second, View v);
}
