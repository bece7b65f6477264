/*
 * Draws a fixed number of bordered cells and shows the entered characters in them, either as
 * filled dots or as the characters themselves. The constructor disables the field and hides its
 * cursor, so content arrives through setTextContent, which appends text, caps the length at
 * passwordLength and notifies the OnInputFinishedListener when that length is reached. onDraw
 * draws the border, then the dividers, then the dots or the text. drawDivisionLines computes
 * cellWidth, which the later steps read, so it has to run first. Every step shares one Paint that
 * setPaint reconfigures before it draws.
 */
package com.selvabex.libcustomview.view.password;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ColorIds;
import app.res.StyleableIds;

/**
 * @描述：自定义密码输入框
 */
public class PasswordEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * 密码长度
     */
    private int passwordLength = 6;

    /**
     * 背景边框颜色
     */
    private int bgColor = Color.parseColor("#d1d2d6");

    /**
     * 背景边框宽度
     */
    private int bgSize = 1;

    /**
     * 背景边框圆角角度
     */
    private int bgCorner = 0;

    /**
     * 分割线颜色
     */
    private int divisionLineColor = bgColor;

    /**
     * 分割线宽度
     */
    private int divisionLineSize = 1;

    /**
     * 密码点颜色
     */
    private int passwordColor = divisionLineColor;

    /**
     * 密码点半径
     */
    private int passwordRadius = 4;

    /**
     * 输入方式<br />
     * true: 用小圆点（·）<br />
     * false: 真实内容
     */
    private boolean passwordText = true;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 每个格子的宽度
     */
    private int cellWidth;

    private OnInputFinishedListener passwordInputFinishedListener;

    /**
     * @描述：构造函数
     */
    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        // The Paint is created before any drawing can happen, and readAttributes then overrides
        // the field defaults.
        super(context, attrs);
        initPaint();
        readAttributes(context, attrs);
        // The field is disabled and has no cursor, so the user cannot type into it directly and
        // setTextContent is the input path.
        setEnabled(false);
        setCursorVisible(false);
    }

    /**
     * @描述：将dp单位转换为像素
     */
    private int dpToPx(int dp) {
        // COMPLEX_UNIT_DIP scales the value by the screen density, so the defaults are in dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * @描述：初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    /**
     * @描述：设置画笔
     */
    private void setPaint(int color, int strokeWidth, Paint.Style style) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
    }

    /**
     * @描述：读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PasswordEditText);

        // Dimension defaults go through dpToPx, so a bgSize of 1 becomes 3 pixels on a density-3
        // screen.
        bgSize = (int) typedArray.getDimension(StyleableIds.PasswordEditText_bgSize, dpToPx(bgSize));

        divisionLineSize = (int) typedArray.getDimension(StyleableIds.PasswordEditText_divisionLineSize, dpToPx(divisionLineSize));

        bgCorner = (int) typedArray.getDimension(StyleableIds.PasswordEditText_bgCorner, dpToPx(bgCorner));

        passwordRadius = (int) typedArray.getDimension(StyleableIds.PasswordEditText_passwordRadius, dpToPx(passwordRadius));

        // passwordLength sets both the cell count and the cap in setTextContent; it must be at
        // least 1, because drawDivisionLines divides by it.
        passwordLength = typedArray.getInt(StyleableIds.PasswordEditText_passwordNumber, passwordLength);

        passwordText = typedArray.getBoolean(StyleableIds.PasswordEditText_isPasswordText, passwordText);

        bgColor = typedArray.getColor(StyleableIds.PasswordEditText_bgColor, bgColor);

        // The defaults for passwordColor and divisionLineColor are the initial grey captured when
        // the fields were initialised, not a bgColor read from attributes just above.
        passwordColor = typedArray.getColor(StyleableIds.PasswordEditText_passwordColor, passwordColor);

        divisionLineColor = typedArray.getColor(StyleableIds.PasswordEditText_divisionLineColor, divisionLineColor);

        typedArray.recycle();
    }

    /**
     * @描述：绘制边框
     */
    private void drawBorder(Canvas canvas) {
        setPaint(bgColor, bgSize, Paint.Style.STROKE);
        // Insetting the rectangle by bgSize on every side keeps the whole stroke inside the view.
        RectF rectF = new RectF(bgSize, bgSize, getWidth() - bgSize, getHeight() - bgSize);

        // A corner of 0 draws a plain rectangle; any other value is used as both corner radii.
        if (bgCorner == 0) {
            // 方框
            canvas.drawRect(rectF, paint);
        } else {
            // 圆角方框
            canvas.drawRoundRect(rectF, bgCorner, bgCorner, paint);
        }
    }

    /**
     * @描述：绘制分割线
     */
    private void drawDivisionLines(Canvas canvas) {
        int lineWidth = getWidth() - bgSize * 2;
        // Example: width 600, bgSize 3, divisionLineSize 3 and six cells give lineWidth 594 and
        // cellWidth (594 - 15) / 6 = 96, and the integer division leaves the remaining 3 pixels to
        // the last cell.
        cellWidth = (lineWidth - divisionLineSize * (passwordLength - 1)) / passwordLength;

        setPaint(divisionLineColor, divisionLineSize, Paint.Style.FILL);
        for (int i = 0; i < passwordLength - 1; i++) {
            // Line i sits after i+1 cells and i earlier lines, so with the numbers above x = 99,
            // 198, and so on up to 495.
            float movingDistance = (bgSize + cellWidth * (i + 1) + divisionLineSize * i);
            canvas.drawLine(movingDistance, bgSize, movingDistance, getHeight() - bgSize, paint);
        }
    }

    /**
     * @描述：绘制文字内容
     */
    private void drawText(Canvas canvas) {
        // Text is always drawn in the colorBlack resource; passwordColor applies only to the dots.
        setPaint(getContext().getColor(ColorIds.colorBlack), 0, Paint.Style.FILL);

        String text = getText().toString().trim();
        int textLength = text.length();

        /********** 设置字体大小 **********/
        paint.setTextSize(dpToPx(30));

        char[] input = new char[textLength];
        getText().toString().getChars(0, textLength, input, 0);

        if (textLength == 0) {
            // 为空，不作处理
            return;
        }

        for (int i = 0; i < textLength; i++) {
            //获取绘图所需的文字度量值
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            //获取字符串在该画笔上绘制时的宽度。
            float stringWidth = paint.measureText(input, i, 1);

            // Each glyph is centred in its cell: the cell start plus half of the space its width
            // leaves over.
            float movingDistance = (bgSize + cellWidth * i + divisionLineSize * i) + (cellWidth - stringWidth) / 2;
            // This baseline centres the font's top-to-bottom box on the vertical middle of the
            // view.
            float movingUpDown = getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(input, i, 1, movingDistance, movingUpDown, paint);
        }
    }

    /**
     * @描述：绘制密码点（圆点），使其垂直居中，水平居中
     */
    private void drawDots(Canvas canvas) {
        setPaint(passwordColor, 0, Paint.Style.FILL);

        String text = getText().toString().trim();
        int textLength = text.length();

        if (textLength == 0) {
            // 为空，不作处理
            return;
        }

        for (int i = 0; i < textLength; i++) {
            // The dot centre is the cell start plus half a cell, so with the numbers above cell 0
            // gives 3 + 48 = 51.
            int movingDistance = (bgSize + cellWidth * i + divisionLineSize * i) + cellWidth / 2;
            // y is (height - 2*bgSize) / 2 in integer pixels, for example (150 - 6) / 2 = 72.
            canvas.drawCircle(movingDistance, (getHeight() - bgSize * 2) / 2, passwordRadius, paint);
        }
    }

    /**
     * super.onDraw is not called, so these custom steps produce everything that is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        /* 绘制边框 */
        drawBorder(canvas);
        /* 绘制分割线 */
        drawDivisionLines(canvas);

        if (passwordText) {
            /* 绘制密码点 */
            drawDots(canvas);
        } else {
            /* 绘制文字 */
            drawText(canvas);
        }
    }

    /**
     *@描述：set 密码输入完成监听
     */
    public void setPasswordInputFinishedListener(OnInputFinishedListener passwordInputFinishedListener) {
        this.passwordInputFinishedListener = passwordInputFinishedListener;
    }

    /**
     * @描述：插入字符串
     */
    public void setTextContent(String text) {
        String textContent = getText().toString().trim() + text;
        // Input that would overflow is dropped whole rather than truncated: with length 6 and
        // "12345" present, adding "67" changes nothing, while adding "6" is accepted.
        if (textContent.length() > passwordLength) {
            return;
        }

        setText(textContent);

        // The listener fires when the new content is exactly passwordLength long, which in the
        // example above happens with "123456".
        if (passwordInputFinishedListener != null && textContent.length() == passwordLength) {
            // 设置监听，且到达最大字符数，则回调
            passwordInputFinishedListener.onInputFinished(textContent);
        }
    }

    /**
     * Callers implement this to receive the full password once the last cell is filled.
     */
    public interface OnInputFinishedListener {
        /**
         *@描述：密码输入完成监听
         */
        void onInputFinished(String password);
    }
}
