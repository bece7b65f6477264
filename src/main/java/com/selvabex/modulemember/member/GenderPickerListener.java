/*
 * Applies the first picker column's choice: the position picks a label from genderNames, replaces
 * the row at genderIndex, and is stored on userInfo as a string.
 */
package com.selvabex.modulemember.member;

import android.view.View;

import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.callback.DatePickerAdapter;

class GenderPickerListener extends DatePickerAdapter {
    final AccountSettingsFragment owner;

    GenderPickerListener(AccountSettingsFragment fragmentAccountSettings) {
        this.owner = fragmentAccountSettings;
    }

    @Override
    public void onTimeSelected(int index1, int index2, int index3) {
    }

    @Override
    public void onTimeSelectedWithView(int index1, int index2, int index3, View view) {
        SwitchItem item = new SwitchItem("性别");
        // index1 must be 0 or 1, the bounds of genderNames; any other value throws
        // ArrayIndexOutOfBoundsException.
        item.setSubtitle(this.owner.genderNames[index1]);
        this.owner.adapter.setData(this.owner.genderIndex, item);
        // The position, not the label, is stored: choosing the second entry gives "1"; index2 and
        // index3 are ignored.
        this.owner.userInfo.setSex(String.valueOf(index1));
    }
}
