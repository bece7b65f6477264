/*
 * Builds a four-row numeric keypad in code and forwards taps to a single KeyClickListener. The
 * constructor reads the custom attributes first, because the sizes and the password flag they set
 * are used while the keys are created. It then adds four horizontal rows of three equal-width keys
 * and finally walks the finished view tree to make this view the click handler of every leaf key.
 * onClick turns a tapped label into onKey text, or a tap on the image key into onDelete, and does
 * nothing until setKeyClickListener has been called.
 */
package com.selvabex.libcustomview.view.password;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.DrawableIds;
import app.res.StyleableIds;

/**
 * @描述：自定义数字键盘
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * 竖直方向分割线宽度
     */
    private int verticalLineSize = 4;

    /**
     * 水平方向分割线宽度
     */
    private int horizontalLineSize = 2;

    /**
     * 每个键盘按钮的内边距
     */
    private int keyItemPadding = 20;

    /**
     * 每个键盘按钮的字体大小
     */
    private int keyItemTextSize = 12;

    /**
     * 是否为密码键盘
     */
    private boolean passwordKey = true;

    /**
     * 按键点击监听器
     */
    private KeyClickListener keyClickListener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: readAttributes must run before the loops that read keyItemPadding,
     * keyItemTextSize, the line sizes and passwordKey, and bindClickListener must run last so that
     * it finds all twelve keys already added.
     */
    public CustomerKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

        // 整个键盘
        setOrientation(VERTICAL);

        // 创建4行
        for (int row = 0; row < 4; row++) {
            // 每一行的数字键盘
            LinearLayout rowKeyLayout = new LinearLayout(context);
            // Each row fills the keyboard width and takes the height of its tallest key.
            LayoutParams rowKeyLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rowKeyLayout.setGravity(Gravity.CENTER);
            // 设置为水平布局
            rowKeyLayout.setOrientation(HORIZONTAL);

            // 每一行的3个按钮
            for (int column = 0; column < 3; column++) {
                LayoutParams keyLayoutParams;
                // The bottom-right cell is the only key that is not a TextView, and onClick relies
                // on that to tell delete apart from the other keys.
                if (row == 3 && column == 2) {
                    /* 删除键 */
                    // 通过 LinearLayout.LayoutParams 实现均分
                    keyLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A zero width with weight 1 splits the row width equally among its three
                    // keys.
                    keyLayoutParams.weight = 1;

                    ImageView deleteImageView = new ImageView(context);
                    deleteImageView.setImageDrawable(context.getDrawable(DrawableIds.customer_password_keyboard_delete));
                    // 设置内边距
                    deleteImageView.setPadding(keyItemPadding, keyItemPadding, keyItemPadding, keyItemPadding);
                    rowKeyLayout.addView(deleteImageView, keyLayoutParams);
                } else {
                    /* 数字键 */
                    // 通过 LinearLayout.LayoutParams 实现均分
                    keyLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    keyLayoutParams.weight = 1;

                    TextView keyTextView = new TextView(context);
                    keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyItemTextSize);
                    keyTextView.setGravity(Gravity.CENTER);
                    keyTextView.setBackground(context.getDrawable(DrawableIds.customer_password_keyboard_number));
                    // The label is row*3 + column + 1, giving 1 to 9 across rows 0 to 2; in row 3
                    // this would give 10 and 11, which the branch below replaces.
                    keyTextView.setText(String.valueOf((row * 3) + (column + 1)));

                    // 如果不是最后一行的按钮，那么统一添加外边距
                    if (row < 3) {
                        // Rows 0 to 2 get a bottom margin of horizontalLineSize pixels, which
                        // shows as the gap between rows; the last row gets none.
                        keyLayoutParams.setMargins(0, 0, 0, dpToPx(horizontalLineSize));
                    } else {
                        // 仅针对最后一行的按钮
                        if (column < 2) {
                            String text;
                            // 第一个按钮（0左边）为灰色区域：密码键盘不填信息，否则填上小圆点（·）；第二个按钮为数字 0
                            if (column == 0) {
                                // The solid color replaces the drawable background set above, so
                                // this key looks different from the digit keys.
                                keyTextView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                                // In password mode the label is empty, so onClick ignores taps on
                                // this key; otherwise it shows a middle dot that onClick reports
                                // as ".".
                                text = (passwordKey) ? "" : "·";
                            } else {
                                text = "0";
                            }
                            keyTextView.setText(text);
                        }
                    }

                    // 如果该按钮不为该行的最后一个按钮，则添加外边距
                    if (column < 2) {
                        // Columns 0 and 1 get an end margin that forms the vertical gap, and the
                        // third key gets none, so the row ends flush.
                        keyLayoutParams.setMarginEnd(dpToPx(verticalLineSize));
                    }
                    // 设置内边距
                    keyTextView.setPadding(keyItemPadding, keyItemPadding, keyItemPadding, keyItemPadding);

                    rowKeyLayout.addView(keyTextView, keyLayoutParams);
                }
            }
            // 给单独的一行添加到整个键盘
            addView(rowKeyLayout, rowKeyLayoutParams);
        }

        // 绑定事件
        bindClickListener(this);
    }

    /**
     * @描述：按像素单位转换尺寸
     */
    private int dpToPx(int dp) {
        // With COMPLEX_UNIT_PX, applyDimension returns the value as given, so this only truncates
        // it to an int: 4 stays 4 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dp, getResources().getDisplayMetrics());
    }

    /**
     * @描述：读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Each default below is the current field value, so a missing attribute leaves the initial
        // setting in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CustomerKeyboard);

        verticalLineSize = (int) typedArray.getDimension(StyleableIds.CustomerKeyboard_verticalLineSize, dpToPx(verticalLineSize));

        horizontalLineSize = (int) typedArray.getDimension(StyleableIds.CustomerKeyboard_horizontalLineSize, dpToPx(horizontalLineSize));

        keyItemPadding = (int) typedArray.getDimension(StyleableIds.CustomerKeyboard_keyItemPadding, dpToPx(keyItemPadding));

        // The size is read in pixels and applied to the keys as pixels; the default is given in sp.
        keyItemTextSize = (int) typedArray.getDimension(StyleableIds.CustomerKeyboard_keyItemTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, keyItemTextSize, getResources().getDisplayMetrics()));

        passwordKey = typedArray.getBoolean(StyleableIds.CustomerKeyboard_isPasswordKey, passwordKey);

        // Recycling releases the TypedArray, so it must not be read after this.
        typedArray.recycle();
    }

    /**
     * @描述：绑定每个按钮的点击事件
     */
    private void bindClickListener(View view) {
        // Recursion passes through the row layouts, so only the leaf views (eleven TextViews and
        // one ImageView) get this view as their listener, and the rows themselves get none.
        if (view instanceof ViewGroup) {
            // 如果为 ViewGroup 的子类，则寻找每个子类，进行递归方法
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                bindClickListener(childView);
            }
        } else {
            // 如果不是 ViewGroup 的子类，则设置 OnClickListener
            view.setOnClickListener(this);
        }
    }

    /**
     * @描述：按钮点击事件
     * @param v   被点击的按钮
     */
    @Override
    public void onClick(View v) {
        // Taps made before setKeyClickListener is called are dropped.
        if (keyClickListener == null) {
            return;
        }

        if (v instanceof TextView) {
            // The trimmed label is what gets reported, for example "7" for the key in row 2,
            // column 0.
            String text = ((TextView) v).getText().toString().trim();
            // An empty label comes only from the grey key in password mode, so a tap on that key
            // does nothing.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            // 如果点击到小圆点（·）则替换点（.）
            if ("·".equals(text)) {
                text = ".";
            }
            keyClickListener.onKey(text);
        } else {
            // Any leaf that is not a TextView is the delete ImageView.
            keyClickListener.onDelete();
        }
    }

    /**
     *@描述：set 按键点击监听事件
     */
    public void setKeyClickListener(KeyClickListener keyClickListener) {
        this.keyClickListener = keyClickListener;
    }

    /**
     * onKey receives a digit or ".", and onDelete signals a tap on the image key.
     */
    public interface KeyClickListener {
        /**
         *@描述：键盘按键点击监听
         */
        void onKey(String text);

        /**
         * @描述：删除点击键盘监听
         */
        void onDelete();
    }
}
