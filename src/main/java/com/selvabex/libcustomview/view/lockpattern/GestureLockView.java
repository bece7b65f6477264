/*
 * Splits the view into a 3x3 grid of equal cells and turns a drag into a digit string. Touch
 * handling selects each point at most once, appends its index (row*3+col) to pattern and marks it
 * in selected. onDraw reads selected to colour the dots. On lift-off the collected string goes to
 * finishPattern, which asks the listener to check it or reports a tip.
 */
package com.selvabex.libcustomview.view.lockpattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手势图案解锁视图：3x3 的点阵，手指划过的点依次连成图案，图案以点的序号（0-8）组成的字符串交给
 * 校验监听；少于 4 个点时只给提示。
 */
public class GestureLockView extends View {

    private static final int MIN_POINTS = 4;

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    /**
     * Shared by onTouchEvent and onDraw, indexed 0-8 in the same row*3+col order that pointAt
     * returns.
     */
    private final boolean[] selected = new boolean[9];
    private OnCheckPasswordListener onCheckPasswordListener;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(6);
    }

    public void setOnCheckPasswordListener(OnCheckPasswordListener listener) {
        this.onCheckPasswordListener = listener;
    }

    /**
     * 图案绘制完成：点数不够只提示；否则交给监听校验，通过回调成功，不通过回调失败
     */
    public void finishPattern(String password) {
        // With no listener the method returns at once, so even the too-short tip is not shown.
        if (onCheckPasswordListener == null) {
            return;
        }
        // Example: "012" has 3 points and only produces the tip, while "0124" goes to
        // checkPassword.
        if (password.length() < MIN_POINTS) {
            onCheckPasswordListener.onShowTip("至少连接" + MIN_POINTS + "个点，请重新绘制");
        } else if (onCheckPasswordListener.checkPassword(password)) {
            onCheckPasswordListener.onSuccess();
        } else {
            onCheckPasswordListener.onCheckFailed(password);
        }
    }

    /**
     * Returns the index of the point whose hit circle contains (x, y), or -1. It finds the cell by
     * dividing by the cell size, then checks the distance to that cell's centre. Example on a
     * 300x300 view: cells are 100, r is 33.3. (150,160) lands in col 1, row 1, centre (150,150);
     * the squared distance 100 is within 1111, so it gives 4. (110,110) gives 1600 and so -1.
     * Before layout the cell size is 0, and it returns -1.
     */
    private int pointAt(float x, float y) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        if (cellW <= 0 || cellH <= 0) {
            return -1;
        }
        // The int cast truncates toward zero, so a slightly negative x such as -10 still maps to
        // column 0. The distance test below then rejects it, because it is at least half a cell
        // from the centre.
        int col = (int) (x / cellW);
        int row = (int) (y / cellH);
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return -1;
        }
        float cx = (col + 0.5f) * cellW;
        float cy = (row + 0.5f) * cellH;
        // The hit radius is a third of the smaller cell side, twice the drawn dot radius, so a
        // touch counts somewhat outside the visible dot.
        float r = Math.min(cellW, cellH) / 3f;
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the previous pattern and selection, then falls through so
                // the point under the first touch is picked up too.
                pattern.setLength(0);
                java.util.Arrays.fill(selected, false);
                // fall through
            case MotionEvent.ACTION_MOVE:
                int index = pointAt(event.getX(), event.getY());
                if (index >= 0 && !selected[index]) {
                    selected[index] = true;
                    pattern.append(index);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The string is taken before selected is cleared. pattern itself keeps its digits
                // until the next ACTION_DOWN.
                String password = pattern.toString();
                java.util.Arrays.fill(selected, false);
                invalidate();
                finishPattern(password);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        // The dot radius is a sixth of the smaller cell side. Its centres use i%3 as column and
        // i/3 as row, mirroring row*3+col in pointAt.
        float r = Math.min(cellW, cellH) / 6f;
        for (int i = 0; i < 9; i++) {
            pointPaint.setColor(selected[i] ? Color.BLUE : Color.GRAY);
            canvas.drawCircle((i % 3 + 0.5f) * cellW, (i / 3 + 0.5f) * cellH, r, pointPaint);
        }
    }

    /**
     * 图案校验监听
     */
    public interface OnCheckPasswordListener {
        boolean checkPassword(String password);

        void onCheckFailed(String password);

        void onShowTip(String tip);

        void onSuccess();
    }
}
