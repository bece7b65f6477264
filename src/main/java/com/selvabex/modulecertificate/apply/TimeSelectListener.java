/*
 * Time picker listener that formats the chosen Date as HH:mm:ss, stores it in authStartTime and
 * shows it in tvAuthStartTime. The callback without a view does nothing.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import app.common.util.DateUtil;

import com.selvabex.middleware.callback.DateSelectListener;

import java.util.Date;

/**
 * 时间选择器回调
 */
class TimeSelectListener implements DateSelectListener {

    final SignAuthPresenter presenter;

    TimeSelectListener(SignAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDateSelected(Date date) {
    }

    @Override
    public void onDateSelectedWithView(Date date, View view) {
        // Only the time of day is kept, in 24-hour form: 9:05:07 PM becomes "21:05:07".
        presenter.authStartTime = DateUtil.formatDate(date, "HH:mm:ss");
        presenter.binding.tvAuthStartTime.setText(presenter.authStartTime);
    }
}
