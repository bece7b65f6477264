/* Stand-in for the wheel picker library's time picker builder (outside code, not on Maven Central). */
package base.app.ui.widget.picker.builder;

import android.content.Context;

import base.app.ui.widget.picker.listener.OnTimeSelectChangeListener;
import base.app.ui.widget.picker.listener.OnTimeSelectListener;
import base.app.ui.widget.picker.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public OnTimeSelectChangeListener changeListener;
    /**
     * Per-wheel flags. TimePickerView here only checks whether any of the first three is set, so
     * it never shows the date and the time together, unlike the library, which shows one wheel per
     * true flag.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public boolean cancelable = true;
    public boolean outSideCancelable = true;
    public boolean dividerVisible = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
