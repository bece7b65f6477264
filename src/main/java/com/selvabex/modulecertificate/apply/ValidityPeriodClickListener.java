/*
 * Date-picker callback that maps the chosen entry of the owner's periodOptions to a renewal period
 * in days. It then replaces the row at periodIndex with a SwitchItem that shows the chosen text.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.callback.DatePickerAdapter;

class ValidityPeriodClickListener extends DatePickerAdapter {
    final CertRenewPresenter owner;

    ValidityPeriodClickListener(CertRenewPresenter activity) {
        owner = activity;
    }

    @Override
    public void onTimeSelectedWithView(int index, int year, int month, View v) {
        // index must lie within periodOptions or the array access throws; year and month are
        // ignored.
        String text = owner.periodOptions[index];

        // Only the two known labels set renewPeriod, to "365" or "730". Any other label leaves the
        // previous renewPeriod in place, but the row is still updated.
        switch (text) {
            case "一年":
                owner.renewPeriod = "365";
                break;
            case "二年":
                owner.renewPeriod = "730";
                break;
        }

        SwitchItem switchItem = new SwitchItem("续期周期", text, "", false);
        owner.listAdapter.setData(owner.periodIndex, switchItem);
    }
}
