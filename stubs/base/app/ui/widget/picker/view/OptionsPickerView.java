/* Stand-in for the wheel picker library's options picker (outside code, not on Maven Central): a list dialog of the first-level options. */
package base.app.ui.widget.picker.view;

import android.app.AlertDialog;

import base.app.ui.widget.picker.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    private List<String> options = new ArrayList<>();
    private int selected;
    private String title;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * options2 and options3 are dropped, and both listeners always get 0 for the second and third
     * indices, unlike the library's linked wheels.
     */
    public void setPicker(List<String> options1, List<?> options2, List<?> options3) {
        this.options = options1 == null ? new ArrayList<>() : options1;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void show() {
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(title)
                .setCancelable(builder.outSideCancelable)
                .setSingleChoiceItems(options.toArray(new String[0]), selected, (d, which) -> {
                    selected = which;
                    if (builder.changeListener != null) {
                        builder.changeListener.onOptionsSelectChanged(which, 0, 0);
                    }
                })
                .setPositiveButton("确定", (d, which) -> builder.selectListener.onOptionsSelect(selected, 0, 0, null))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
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
