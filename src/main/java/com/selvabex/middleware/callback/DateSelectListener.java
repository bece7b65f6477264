/*
 * Receives a chosen Date, either alone or together with the View the selection came from.
 */
package com.selvabex.middleware.callback;

import android.view.View;

import java.util.Date;

public interface DateSelectListener {
    void onDateSelected(Date date);

    void onDateSelectedWithView(Date date, View v);
}
