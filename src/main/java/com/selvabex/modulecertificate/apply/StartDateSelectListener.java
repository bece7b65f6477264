/*
 * Date picker listener that formats the chosen date with DateUtil's default pattern and stores it
 * as authStartDate. It also shows it in tvAuthStartDate; the callback without a view does nothing.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import app.common.util.DateUtil;

import com.selvabex.middleware.callback.DateSelectListener;

import java.util.Date;

/**
 * 日期选择器回调
 */
class StartDateSelectListener implements DateSelectListener {

    final SignAuthPresenter presenter;

    StartDateSelectListener(SignAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDateSelected(Date date) {
    }

    @Override
    public void onDateSelectedWithView(Date date, View view) {
        presenter.authStartDate = DateUtil.formatDate(date);
        presenter.binding.tvAuthStartDate.setText(presenter.authStartDate);
    }
}
