/*
 * Draws one of three shapes filling a square view: a yellow circle, a blue rectangle or a red
 * triangle, chosen by the current Shape. nextShape steps from circle to rectangle to triangle and
 * back to circle, then invalidates so the new shape is drawn. onMeasure keeps width and height
 * equal, so the circle and triangle fit the bounds.
 */
package com.selvabex.libcustomview.view.shapeanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * 在圆形、矩形、三角形之间切换的形状控件
 */
public class ShapeView extends View {

    private Shape shape = Shape.SHAPE_CIRCLE;
    private final Paint paint = new Paint();
    private Path path;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    /**
     * 进入下一个形状
     */
    public void nextShape() {
        // Fixed cycle of circle, rectangle, triangle; LoadingView reads the result right after
        // calling this.
        switch (shape) {
            case SHAPE_CIRCLE:
                shape = Shape.SHAPE_RECT;
                break;
            case SHAPE_RECT:
                shape = Shape.SHAPE_TRIANGLE;
                break;
            case SHAPE_TRIANGLE:
                shape = Shape.SHAPE_CIRCLE;
                break;
        }
        invalidate();
    }

    /**
     * 获取当前{@link Shape}
     */
    public Shape getCurrentShape() {
        return shape;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (shape) {
            case SHAPE_CIRCLE:
                // The view is square, so half the width serves as both the centre coordinate and
                // the radius.
                final int radius = getWidth() / 2;
                paint.setColor(Color.YELLOW);
                canvas.drawCircle(radius, radius, radius, paint);
                break;
            case SHAPE_RECT:
                paint.setColor(Color.BLUE);
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                break;
            case SHAPE_TRIANGLE:
                paint.setColor(Color.RED);
                // Built on the first triangle draw and then reused: an equilateral triangle
                // inscribed in the circle of radius dx centred at (dx, dx), with its apex at the
                // top. For a 200px view dx is 100, giving corners at (100, 0), (13.4, 150) and
                // (186.6, 150).
                if (path == null) {
                    path = new Path();
                    final int dx = getWidth() / 2;
                    double cos30 = Math.sqrt(3) / 2;
                    double sin30 = 0.5;
                    Log.e("ShapeView", "cos30=" + Math.cos(cos30) + "\nsin30=" + Math.sin(sin30));
                    float left = (float) ((1 - cos30) * dx);
                    float bottom = (float) ((1 + sin30) * dx);
                    float right = (float) ((1 + cos30) * dx);
                    path.moveTo(dx, 0);
                    path.lineTo(left, bottom);
                    path.lineTo(right, bottom);
                    path.close();
                }
                canvas.drawPath(path, paint);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the smaller spec size for both sides, so a 300 by 200 spec gives a 200 by 200 view.
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));
    }

    /**
     * 形状
     */
    public enum Shape {
        SHAPE_TRIANGLE,//三角形
        SHAPE_RECT,//矩形
        SHAPE_CIRCLE//圆形
    }
}
