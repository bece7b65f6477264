/* Stand-in for the wheel picker library's date/time picker (outside code, not on Maven Central): the platform date or time dialog within the builder's range. */
package base.app.ui.widget.picker.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;

import base.app.ui.widget.picker.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Calendar current = Calendar.getInstance();
    private String title;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.startDate != null) {
            current.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void show() {
        boolean dateWheels = builder.type[0] || builder.type[1] || builder.type[2];
        if (dateWheels) {
            // In this stub the change listener fires only on confirm, just before the select
            // listener, whereas the library calls it as the wheels scroll.
            DatePickerDialog picker = new DatePickerDialog(builder.context, (v, y, m, d) -> {
                current.set(y, m, d);
                notifyChanged();
                builder.selectListener.onTimeSelect(current.getTime(), null);
            }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
            if (builder.startDate != null) {
                picker.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
            }
            if (builder.endDate != null) {
                picker.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
            }
            dialog = picker;
        } else {
            // No start or end limit is applied to this time-only dialog.
            dialog = new TimePickerDialog(builder.context, (v, h, min) -> {
                current.set(Calendar.HOUR_OF_DAY, h);
                current.set(Calendar.MINUTE, min);
                notifyChanged();
                builder.selectListener.onTimeSelect(current.getTime(), null);
            }, current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), true);
        }
        dialog.setTitle(title);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }

    private void notifyChanged() {
        if (builder.changeListener != null) {
            builder.changeListener.onTimeSelectChanged(current.getTime());
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
