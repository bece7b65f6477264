/*
 * Gathers lib_common's layout resource ids under their resource names, so code can refer to them
 * through one class.
 */
package com.selvabex.lib_common;

/**
 * The layouts of lib_common that its classes inflate, by resource name.
 */
public final class LayoutIds {

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private LayoutIds() {
    }

    /**
     * Each field copies the R.layout id of the same name when this class is first loaded. A new
     * layout needs a field with the matching R.layout name.
     */
    public static final int activity_web_view = R.layout.activity_web_view;
    public static final int common_classify_parent = R.layout.common_classify_parent;
    public static final int common_divider_line_item = R.layout.common_divider_line_item;
    public static final int common_left_center_right_item = R.layout.common_left_center_right_item;
    public static final int common_left_right_item = R.layout.common_left_right_item;
    public static final int common_msg_tip_item = R.layout.common_msg_tip_item;
    public static final int common_right_input_item = R.layout.common_right_input_item;
    public static final int common_submit_button_item = R.layout.common_submit_button_item;
    public static final int common_text_marquee = R.layout.common_text_marquee;
    public static final int common_title_more_item = R.layout.common_title_more_item;
    public static final int common_title_text_item = R.layout.common_title_text_item;
    public static final int dialog_app_update = R.layout.dialog_app_update;
    public static final int dialog_message_tip = R.layout.dialog_message_tip;
    public static final int fragment_web_view = R.layout.fragment_web_view;
    public static final int layout_new_toast = R.layout.layout_new_toast;
}
