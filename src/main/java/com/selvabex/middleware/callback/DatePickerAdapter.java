/*
 * Implements both the date and time picker listeners with empty bodies, so a subclass overrides
 * only the callbacks it needs. Because the class is abstract, it has to be subclassed.
 */
package com.selvabex.middleware.callback;

import android.view.View;

import java.util.Date;

public abstract class DatePickerAdapter implements DateSelectListener, PickerListener {

    @Override
    public void onDateSelected(Date date) {

    }

    @Override
    public void onDateSelectedWithView(Date date, View v) {

    }

    @Override
    public void onTimeSelected(int hour, int minute, int second) {

    }

    @Override
    public void onTimeSelectedWithView(int hour, int minute, int second, View v) {

    }
}
