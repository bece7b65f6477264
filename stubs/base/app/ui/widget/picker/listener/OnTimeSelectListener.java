/* Stand-in for the wheel picker library's time-confirm listener (outside code, not on Maven Central). */
package base.app.ui.widget.picker.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
