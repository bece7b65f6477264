/*
 * Handles a date chosen in the birthday picker: only the with-view callback acts, formatting the
 * date, replacing the birthday row and storing the same string on the fragment's userInfo.
 */
package com.selvabex.modulemember.member;

import android.view.View;

import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.callback.DatePickerAdapter;

import java.util.Date;

import app.common.util.DateUtil;

class BirthdayPickerListener extends DatePickerAdapter {
    final AccountSettingsFragment owner;

    BirthdayPickerListener(AccountSettingsFragment fragmentAccountSettings) {
        this.owner = fragmentAccountSettings;
    }

    @Override
    public void onDateSelected(Date date) {
    }

    @Override
    public void onDateSelectedWithView(Date date, View view) {
        SwitchItem item = new SwitchItem("出生日期");
        // The same formatted string is shown and stored, so row and userInfo stay in step.
        String birthday = DateUtil.formatDate(date);
        item.setSubtitle(birthday);
        // Replaces the whole row at birthdayIndex with a fresh item instead of editing the old
        // one.
        this.owner.adapter.setData(this.owner.birthdayIndex, item);
        this.owner.userInfo.setBirthday(birthday);
    }
}
