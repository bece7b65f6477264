/*
 * Records finger strokes into one shared Path and draws it as a black 8-pixel anti-aliased stroke.
 * A touch-down starts a new subpath, and each move appends a straight segment and redraws. All
 * strokes accumulate until clear() resets the path. onDraw and getBitMap draw the same path with
 * the same paint, so the bitmap matches what is on screen, minus any background.
 */
package com.selvabex.libcustomview.view.handsignview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名画板：手指轨迹画成黑色笔迹，可清空，可取出当前笔迹的位图
 */
public class SignatureCanvas extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SignatureCanvas(Context context) {
        this(context, null);
    }

    public SignatureCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /**
     * 当前笔迹的位图（透明底）
     */
    public Bitmap getBitMap() {
        // createBitmap rejects a zero width or height, so a view that has not been laid out yet
        // gets a 1x1 bitmap instead. An ARGB_8888 bitmap starts fully transparent, and only the
        // path is painted onto it.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
            // events. Without it no line would ever be drawn.
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
