/* Stand-in for the wheel picker library's option-confirm listener (outside code, not on Maven Central). */
package base.app.ui.widget.picker.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
