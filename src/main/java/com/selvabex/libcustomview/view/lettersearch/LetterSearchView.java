/*
 * A vertical strip of 27 letters that reports which letter lies under a dragging finger. onDraw
 * splits the padded height into equal slots, one per letter, and saves that slot height.
 * onTouchEvent uses the saved height to turn a move's y into a letter. It then notifies the
 * listener, highlights the new letter and tints the background. When the finger lifts, it clears
 * the tint and posts HideLetterTask.
 */
package com.selvabex.libcustomview.view.lettersearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.res.ColorIds;
import app.res.StyleableIds;

public class LetterSearchView extends View {
    /**
     * The array order sets both the drawing order, top to bottom, and the index that touch
     * positions map to.
     */
    private final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String currentLetter;

    private int lightColor = ColorIds.colorBlue;
    private int textColor = ColorIds.colorBlack;
    private int textSize;

    private Paint textPaint;
    private Paint highlightPaint;
    /**
     * Computed in onDraw and read by onTouchEvent, so touch mapping relies on a prior draw.
     */
    private int itemHeight;

    /**
     * Package-private so that HideLetterTask can call it.
     */
    OnLetterChangeListener listener;

    public LetterSearchView(Context context) {
        this(context, null);
    }

    public LetterSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceAsColor")
    public LetterSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取属性
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.LetterSearchView);
        lightColor = a.getColor(StyleableIds.LetterSearchView_letterLightColor, lightColor);
        textColor = a.getColor(StyleableIds.LetterSearchView_letterTextColor, textColor);
        textSize = a.getDimensionPixelSize(StyleableIds.LetterSearchView_letterTextSize, convertToPx(12));
        a.recycle();

        currentLetter = letters[0];

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        highlightPaint = new Paint();
        highlightPaint.setTextSize(textSize);
        highlightPaint.setColor(lightColor);
        highlightPaint.setAntiAlias(true);
    }

    private int convertToPx(int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division drops the remainder. For example, a padded height of 545 gives slots of
        // 20 px and leaves 5 px unused at the bottom.
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length; // 计算每个字母的高度
        final Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            // 计算坐标
            float x = getWidth() / 2 - textPaint.measureText(letters[i]) / 2;
            // Puts the baseline so that the text's full font height sits centred in slot i: the
            // slot's middle, plus half the font height, minus the descent below the baseline.
            float y = getPaddingTop() + i * itemHeight + itemHeight / 2 + (metrics.bottom - metrics.top) / 2 - metrics.bottom;

            // 绘制
            if (currentLetter.equals(letters[i])) {
                canvas.drawText(letters[i], x, y, highlightPaint);
            } else {
                canvas.drawText(letters[i], x, y, textPaint);
            }
        }
    }

    /**
     * 计算宽度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int a = (int) textPaint.measureText(currentLetter);
        // The width is the padding plus the width of the currently highlighted letter, so it can
        // change between letters. The height takes whatever the parent offers.
        setMeasuredDimension(getPaddingStart() + getPaddingEnd() + a,
                MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * 点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only move and lift actions do anything here. Returning true for every event keeps the
        // rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#33000000"));
                // Example: with no padding and 20 px slots, y = 105 gives 105 / 20 = 5, which is
                // "F". A y of 600 gives 30, which is clamped to 26 ("#"). A y of -30 casts to -1,
                // which is clamped to 0 ("A").
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index > letters.length - 1) {
                    index = letters.length - 1;
                }
                // 监听
                if (listener != null) {
                    // Fires on every move event, even when the letter has not changed. A redraw
                    // happens only on a change.
                    listener.onLetterChanged(letters[index], true);
                }
                // 更改文字
                if (!currentLetter.equals(letters[index])) {
                    currentLetter = letters[index];
                    invalidate(); // 重绘
                }
                break;

            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.parseColor("#00000000"));
                if (listener != null) {
                    // Posted only if a listener is set at lift time. The 500 ms delay keeps the
                    // last letter reported before the hide call arrives.
                    postDelayed(new HideLetterTask(this), 500);
                }
                break;
        }
        return true;
    }

    public void setLetterShowListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter, boolean touch);
    }
}
