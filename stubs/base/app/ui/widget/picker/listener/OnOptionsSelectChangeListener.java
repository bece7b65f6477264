/* Stand-in for the wheel picker library's option-change listener (outside code, not on Maven Central). */
package base.app.ui.widget.picker.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
