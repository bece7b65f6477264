/* Stand-in for the wheel picker library's time-change listener (outside code, not on Maven Central). */
package base.app.ui.widget.picker.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
