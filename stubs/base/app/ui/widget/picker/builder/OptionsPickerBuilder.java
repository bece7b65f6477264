/* Stand-in for the wheel picker library's options picker builder (outside code, not on Maven Central). */
package base.app.ui.widget.picker.builder;

import android.content.Context;

import base.app.ui.widget.picker.listener.OnOptionsSelectChangeListener;
import base.app.ui.widget.picker.listener.OnOptionsSelectListener;
import base.app.ui.widget.picker.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setOnOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
